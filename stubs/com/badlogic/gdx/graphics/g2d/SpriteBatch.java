// Stand-in for libGDX's SpriteBatch: nothing is drawn; it records each draw of a frame (region name
// or label text, x, y, width, height) and counts them in i. The last finished frame is kept.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.math.Matrix4;
import java.util.ArrayList;
import java.util.List;

public class SpriteBatch implements d {
    public static SpriteBatch lastEnded;

    public int i;
    public List<String> frame = new ArrayList<>();
    private List<String> drawing = new ArrayList<>();

    @Override
    public void a() {
        drawing = new ArrayList<>();
        i = 0;
    }

    @Override
    public void c() {
        frame = drawing;
        lastEnded = this;
    }

    @Override
    public void a(ar region, float x, float y, float width, float height) {
        drawing.add(String.format("%s %d %d %d %d", region.name, Math.round(x), Math.round(y),
                Math.round(width), Math.round(height)));
        i = drawing.size();
    }

    @Override
    public void a(b color) {
    }

    @Override
    public void a(Matrix4 projection) {
    }

    @Override
    public void a(int srcFunc, int dstFunc) {
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }
}
