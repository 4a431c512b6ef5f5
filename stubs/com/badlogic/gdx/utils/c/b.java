// Stand-in for libGDX's ScreenViewport: one world unit per screen pixel.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.a_2;

public class b extends c {
    public b() {
        a = new a_2();
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        worldWidth = screenWidth;
        worldHeight = screenHeight;
        super.update(screenWidth, screenHeight, centerCamera);
    }
}
