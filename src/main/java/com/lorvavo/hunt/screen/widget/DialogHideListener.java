package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes its PopupDialog on a click only when the topmost touchable actor under the point is the
 * dim background and closeOnTap is set, so taps on the content leave it open.
 */
final class DialogHideListener extends ClickListener
{
    final PopupDialog dialog;

    DialogHideListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        final Actor hit = this.dialog.hit(x, y, true);
        if (hit == this.dialog.background && this.dialog.closeOnTap) {
            this.dialog.hide();
        }
    }
}
