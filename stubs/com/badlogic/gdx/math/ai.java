// Stand-in for libGDX's Vector2: x and y are d and e.
package com.badlogic.gdx.math;

public class ai {
    public float d;
    public float e;

    public ai a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    public static float a(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
