// Stand-in for libGDX's ScreenAdapter (Screen): show a(), render a(float), resize a(int, int), hide.
package com.badlogic.gdx;

public class u {
    public void a() {
    }

    public void a(float delta) {
    }

    public void a(int width, int height) {
    }

    public void hide() {
    }
}
