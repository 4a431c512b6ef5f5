// Stand-in for libGDX's Label.LabelStyle.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class d {
    public BitmapFont font;
    public com.badlogic.gdx.graphics.b fontColor;

    public d(BitmapFont font, com.badlogic.gdx.graphics.b fontColor) {
        this.font = font;
        this.fontColor = fontColor;
    }
}
