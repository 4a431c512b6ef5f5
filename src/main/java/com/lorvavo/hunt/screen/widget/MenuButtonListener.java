package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Click listener for menu buttons: each click plays the click sound and runs action when set, and
 * the listening actor shrinks to 0.95 on press and returns to 1 on release, 0.1 seconds each.
 */
public final class MenuButtonListener extends ClickListener {

    public Runnable action;
    /**
     * Makes touchUp restore the scale only after a press seen by this listener.
     */
    private boolean pressed;

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        DuckHuntGame.getInstance().playSound("menu_button_click");
        if (this.action != null) {
            this.action.run();
        }
    }

    @Override
    public final boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
        if (!this.pressed) {
            this.pressed = true;
        }
        event.getListenerActor().addAction(Actions.scaleTo(0.95f, 0.95f, 0.1f));
        // super keeps ClickListener's press tracking, which decides whether clicked fires.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public final void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int button) {

        if (this.pressed) {
            event.getListenerActor().addAction(Actions.scaleTo(1f, 1f, 0.1f));
        }
        this.pressed = false;
        super.touchUp(event, x, y, pointer, button);
    }
}
