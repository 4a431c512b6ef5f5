// Stand-in for libGDX's NinePatch: a region with its left, right, top and bottom splits; it is
// recorded as one draw stretched over the given size.
package com.badlogic.gdx.graphics.g2d;

public class k {
    public final ar region;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public k(ar region, int left, int right, int top, int bottom) {
        this.region = region;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public void draw(d batch, float x, float y, float width, float height) {
        batch.a(region, x, y, width, height);
    }
}
