package com.lorvavo.hunt.screen;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stage key listener that runs its Runnable when P is pressed; GameScreen uses it for the debug
 * stats printer.
 */
final class KeyTriggerListener extends InputListener
{
    final GameScreen screen;
    final int keycode;
    final Runnable action;

    KeyTriggerListener(GameScreen screen, Runnable runnable) {
        this.screen = screen;
        // The trigger key is always P; the constructor takes no key.
        this.keycode = Input.Keys.P;
        this.action = runnable;
    }


    @Override
    public final boolean keyDown(final InputEvent event, final int keycode) {
        // Fires only when the application type is ApplicationType.Desktop, so the action never runs on other types.
        if ( this.keycode == keycode && Gdx.app.getType() == ApplicationType.Desktop) {
            this.action.run();
            // Returning true marks the event handled; other keys return false and stay available
            // to other listeners.
            return true;
        }
        return false;
    }
}
