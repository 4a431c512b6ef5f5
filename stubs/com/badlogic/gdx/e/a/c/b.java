// Stand-in for libGDX's ClickListener: a press and a release over the listener's actor (or within
// the tap square of the press) make a click, clicked a(x, y) in the actor's coordinates.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;

public class b extends com.badlogic.gdx.e.a.h {
    private static final float TAP_SQUARE_SIZE = 14;
    private boolean pressed;
    private int pressedPointer = -1;
    private float touchDownX;
    private float touchDownY;

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (pressed || (pointer == 0 && button != 0)) return false;
        pressed = true;
        pressedPointer = pointer;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressed = false;
        pressedPointer = -1;
        if (isOver(event.c, x, y)) a(x, y);
    }

    public void a(float x, float y) {
    }

    public boolean isOver(b_2 actor, float x, float y) {
        b_2 hit = actor.a(x, y, true);
        for (b_2 parent = hit; parent != null; parent = parent.b_3) if (parent == actor) return true;
        return Math.abs(x - touchDownX) < TAP_SQUARE_SIZE && Math.abs(y - touchDownY) < TAP_SQUARE_SIZE;
    }
}
