// Stand-in for libGDX's TextureRegionDrawable: region h, setRegion a(ar).
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.graphics.g2d.d;

public class h implements Drawable {
    public ar h;

    public h() {
    }

    public h(ar region) {
        h = region;
    }

    public void a(ar region) {
        h = region;
    }

    @Override
    public void draw(d batch, float x, float y, float width, float height) {
        if (h != null) batch.a(h, x, y, width, height);
    }

    @Override
    public float getMinWidth() {
        return h == null ? 0 : h.q;
    }

    @Override
    public float getMinHeight() {
        return h == null ? 0 : h.r;
    }
}
