// Stand-in for libGDX's NinePatchDrawable.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.k;

public class e implements Drawable {
    private final k patch;

    public e(k patch) {
        this.patch = patch;
    }

    @Override
    public void draw(d batch, float x, float y, float width, float height) {
        patch.draw(batch, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return patch.left + patch.right;
    }

    @Override
    public float getMinHeight() {
        return patch.top + patch.bottom;
    }
}
