package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.e.a.f;
import com.lorvavo.hunt.DuckHuntGame;

public final class MenuButtonListener extends com.badlogic.gdx.e.a.c.b {

    public Runnable action;
    private boolean pressed;

    @Override
    public final void a(final float n, final float n2) {
        // The click sound plays even when action is null.
        DuckHuntGame.getInstance().playSound("menu_button_click");
        if (this.action != null) {
            this.action.run();
        }
    }

    @Override
    public final boolean a(final f event, final float x, final float y, final int pointer, final int button) {
        if (!this.pressed) {
            this.pressed = true;
        }
        // Shrinks the actor to 95% over 0.1; release restores full size only if this press was
        // recorded.
        event.c.a(com.badlogic.gdx.e.a.a.a_2.b(0.95f, 0.95f, 0.1f));
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public final void b(final f event, final float x, final float y, final int pointer, final int button) {

        if (this.pressed) {
            event.c.a(com.badlogic.gdx.e.a.a.a_2.b(1f, 1f, 0.1f));
        }
        // Cleared on every release, so a release without a press does not rescale.
        this.pressed = false;
        super.b(event, x, y, pointer, button);
    }
}
