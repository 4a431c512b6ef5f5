// Stand-in for libGDX's Viewport: camera a, screen size f_3 x g and a world size; turns screen into
// world points through the camera.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.ai;

public abstract class c {
    public a_2 a;
    public int f_3;
    public int g;
    public float worldWidth;
    public float worldHeight;

    /** Takes the new screen size and gives the camera the world size, centred when asked. */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        f_3 = screenWidth;
        g = screenHeight;
        a.viewportWidth = worldWidth;
        a.viewportHeight = worldHeight;
        if (centerCamera) a.position.a(worldWidth / 2, worldHeight / 2);
    }

    public ai unproject(ai screen) {
        return screen.a(a.position.d - a.viewportWidth / 2 + screen.d * a.viewportWidth / f_3,
                a.position.e - a.viewportHeight / 2 + (g - 1 - screen.e) * a.viewportHeight / g);
    }
}
