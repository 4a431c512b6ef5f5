package com.lorvavo.hunt.screen;

import com.badlogic.gdx.e.a.h;

final class KeyTriggerListener extends h
{
    final GameScreen screen;
    final int keycode;
    final Runnable action;

    KeyTriggerListener(GameScreen param, Runnable runnable) {
        this.screen = param;
        // The trigger key is fixed at 44, whatever the caller wants.
        this.keycode = 44;
        this.action = runnable;
    }


    @Override
    public final boolean c(final int keycode) {
        // Fires only when the application type is b_2.b, so the action never runs on other types.
        if ( this.keycode == keycode && com.badlogic.gdx.h.a.c() == com.badlogic.gdx.b_2.b) {
            this.action.run();
            return true;
        }
        return false;
    }
}
