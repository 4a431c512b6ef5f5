// Stand-in for libGDX's MathUtils: random values, atan2 and clamp.
package com.badlogic.gdx.math;

import java.util.Random;

public final class ab {
    public static Random random = new Random();

    public static boolean a() {
        return random.nextBoolean();
    }

    public static float a(float y, float x) {
        return (float) Math.atan2(y, x);
    }

    public static float a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    public static float b() {
        return random.nextFloat();
    }

    public static float b(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }
}
