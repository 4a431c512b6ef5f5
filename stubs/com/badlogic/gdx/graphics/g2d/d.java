// Stand-in for libGDX's Batch: begin a(), end c(), draw a(region, x, y, w, h), colour, matrix and
// blending calls.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;

public interface d {
    void a();

    void c();

    void a(b color);

    void a(ar region, float x, float y, float width, float height);

    void a(Matrix4 projection);

    void a(int srcFunc, int dstFunc);

    void g();

    void h();
}
