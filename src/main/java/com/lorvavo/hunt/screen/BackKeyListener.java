package com.lorvavo.hunt.screen;

import com.badlogic.gdx.e.a.h;

final class BackKeyListener extends h {
    
    final GameScreen screen;

    BackKeyListener(final GameScreen param) {
        this.screen = param;
    }

    /**
     * Consumes only back and escape, returning true after onBackPressed; every other key returns
     * false.
     */
    @Override
    public final boolean c(final int keycode) {
        final boolean contains;
        // back (4) or escape (131)
        if (keycode != 4 && keycode != 131) {
            contains = false;
        } else {
            this.screen.onBackPressed();
            contains = true;
        }
        return contains;
    }
}
