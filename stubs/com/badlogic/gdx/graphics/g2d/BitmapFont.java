// Stand-in for libGDX's default BitmapFont: fixed glyph metrics, no glyph pages. A line of text is
// recorded by the batch as one draw named by the quoted text.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
    public float getLineHeight() {
        return 24;
    }

    public float getSpaceXadvance() {
        return 12;
    }

    public void draw(d batch, String text, float x, float y) {
        int width = Math.round(text.length() * getSpaceXadvance());
        batch.a(new ar('"' + text + '"', 0, 0, width, (int) getLineHeight()), x, y, width, getLineHeight());
    }
}
