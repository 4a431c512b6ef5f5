// Stand-in for libGDX's scene2d Image: drawable, scaling and align r place the picture in the
// actor; it is laid out again at every draw, since r is written directly.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.c.Drawable;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bf;

public class b extends Widget {
    public int r = 1;
    private bf scaling = bf.stretch;
    private Drawable drawable;
    public float imageX;
    public float imageY;
    public float imageWidth;
    public float imageHeight;

    public b() {
    }

    public b(ar region) {
        a(new com.badlogic.gdx.e.a.c.h(region));
        b(region.q, region.r);
    }

    public void a(Drawable drawable) {
        this.drawable = drawable;
        p();
    }

    public void a(bf scaling) {
        this.scaling = scaling;
        p();
    }

    @Override
    public void layout() {
        if (drawable == null) return;
        ai size = scaling.apply(drawable.getMinWidth(), drawable.getMinHeight(), j_2, height);
        imageWidth = size.d;
        imageHeight = size.e;
        imageX = (r & 8) != 0 ? 0 : (r & 16) != 0 ? (int) (j_2 - imageWidth) : (int) (j_2 / 2 - imageWidth / 2);
        imageY = (r & 2) != 0 ? (int) (height - imageHeight) : (r & 4) != 0 ? 0 : (int) (height / 2 - imageHeight / 2);
    }

    @Override
    public void a(d batch, float parentAlpha) {
        layout();
        if (drawable == null) return;
        float drawWidth = imageWidth * Math.abs(scaleX);
        float drawHeight = imageHeight * Math.abs(o);
        drawable.draw(batch, h_2 + imageX + (imageWidth - drawWidth) / 2, i + imageY + (imageHeight - drawHeight) / 2,
                drawWidth, drawHeight);
    }
}
