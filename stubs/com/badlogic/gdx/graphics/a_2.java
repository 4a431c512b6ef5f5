// Stand-in for libGDX's Camera: combined matrix f and update a(); nothing is projected.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class a_2 {
    public final Matrix4 f = new Matrix4();

    public void a() {
    }
}
