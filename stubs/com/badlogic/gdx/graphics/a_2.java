// Stand-in for libGDX's Camera: combined matrix f, update a(), and the position and viewport size
// that the Viewport stand-in unprojects through; nothing is projected.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ai;

public class a_2 {
    public final Matrix4 f = new Matrix4();
    public final ai position = new ai();
    public float viewportWidth;
    public float viewportHeight;

    public void a() {
    }
}
