// Stand-in for libGDX's Game: holds the current screen, setScreen a(u) and getScreen d().
package com.badlogic.gdx;

public abstract class Game {
    private u screen;

    public abstract void create();

    public void render() {
        if (screen != null) screen.a(h.b.getDeltaTime());
    }

    public void resize(int width, int height) {
        if (screen != null) screen.a(width, height);
    }

    public void a(u screen) {
        if (this.screen != null) this.screen.hide();
        this.screen = screen;
        if (screen != null) {
            screen.a();
            screen.a(h.b.a(), h.b.b());
        }
    }

    public u d() {
        return screen;
    }
}
