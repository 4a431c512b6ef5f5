// Stand-in for libGDX's TextureRegion: region x, y, width q and height r in a page. No pixels are
// held; the region keeps the atlas name it was cut from, which the recording batch reports.
package com.badlogic.gdx.graphics.g2d;

public class ar {
    public final String name;
    public int x;
    public int y;
    public int q;
    public int r;

    public ar(String name, int x, int y, int width, int height) {
        this.name = name;
        this.x = x;
        this.y = y;
        q = width;
        r = height;
    }

    public ar(ar region, int x, int y, int width, int height) {
        this(region.name, region.x + x, region.y + y, width, height);
    }
}
