/*
 * Forwards BACK or ESCAPE on the stage to the screen's onBackPressed and reports it handled; other
 * keys return false so other listeners still receive them.
 */
package com.lorvavo.hunt.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackKeyListener extends InputListener {
    
    final GameScreen screen;

    BackKeyListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean keyDown(final InputEvent event, final int keycode) {
        final boolean handled;
        // back (4) or escape (111)
        if (keycode != Input.Keys.BACK && keycode != Input.Keys.ESCAPE) {
            handled = false;
        } else {
            this.screen.onBackPressed();
            handled = true;
        }
        return handled;
    }
}
