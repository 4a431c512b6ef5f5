// Stand-in for libGDX's InputListener: touchDown a(...), touchUp b(...), keyDown c(int).
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.ai;

public class h implements EventListener {
    private final ai local = new ai();

    @Override
    public boolean handle(Event e) {
        if (!(e instanceof f)) return false;
        f event = (f) e;
        if (event.i == g.keyDown) return c(event.n);
        if (event.i != g.touchDown && event.i != g.touchUp) return false;
        event.toCoordinates(event.c, local);
        if (event.i == g.touchDown) return a(event, local.d, local.e, event.l, event.m);
        b(event, local.d, local.e, event.l, event.m);
        return true;
    }

    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    public void b(f event, float x, float y, int pointer, int button) {
    }

    public boolean c(int keycode) {
        return false;
    }
}
