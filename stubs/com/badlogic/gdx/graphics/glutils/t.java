// Stand-in for libGDX's ShapeRenderer: matrixDirty b, projectionMatrix c, autoShapeType g, begin
// a(u) and end a(); nothing is drawn.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.math.Matrix4;

public class t {
    public boolean b;
    public final Matrix4 c = new Matrix4();
    public boolean g;
    private u shapeType;

    public void a(u type) {
        if (shapeType != null) throw new IllegalStateException("Call end() before beginning a new shape batch.");
        shapeType = type;
    }

    public void a() {
        shapeType = null;
    }
}
