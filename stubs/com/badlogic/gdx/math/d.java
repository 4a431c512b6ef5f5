// Stand-in for libGDX's Interpolation; D is swing (scale 1.5), the curve the dialogs slide with.
package com.badlogic.gdx.math;

public abstract class d {
    public static final d D = new d() {
        @Override
        public float apply(float a) {
            float scale = 1.5f;
            if (a <= 0.5f) {
                a *= 2;
                return a * a * ((scale + 1) * a - scale) / 2;
            }
            a = (a - 1) * 2;
            return a * a * ((scale + 1) * a + scale) / 2 + 1;
        }
    };

    public abstract float apply(float alpha);
}
