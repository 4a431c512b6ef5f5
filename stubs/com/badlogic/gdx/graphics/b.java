// Stand-in for libGDX's Color: r, g, b, a are I, J, K, L; the named colours keep their palette letters.
package com.badlogic.gdx.graphics;

public class b {
    public static final b b = new b(0, 0, 0, 1); // BLACK
    public static final b c = new b(1, 1, 1, 1); // WHITE
    public static final b f = new b(0.25f, 0.25f, 0.25f, 1); // DARK_GRAY
    public static final b g = new b(0, 0, 1, 1); // BLUE
    public static final b z = new b(1, 0, 0, 1); // RED

    public float I;
    public float J;
    public float K;
    public float L;

    public b(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
    }

    public b set(b color) {
        I = color.I;
        J = color.J;
        K = color.K;
        L = color.L;
        return this;
    }
}
