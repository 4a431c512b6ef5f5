// Stand-in for libGDX's scene2d Drawable: draws itself into a box and tells its natural size.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.d;

public interface Drawable {
    void draw(d batch, float x, float y, float width, float height);

    float getMinWidth();

    float getMinHeight();
}
