// Stand-in for libGDX's Viewport: camera a, screen size f_3 x g; turns screen into world points.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.ai;

public abstract class c {
    public a_2 a;
    public int f_3;
    public int g;

    public ai unproject(ai screen) {
        return screen.a(screen.d, g - 1 - screen.e);
    }
}
