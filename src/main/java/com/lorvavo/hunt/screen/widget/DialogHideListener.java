package com.lorvavo.hunt.screen.widget;

final class DialogHideListener extends com.badlogic.gdx.e.a.c.b
{
    final PopupDialog dialog;

    DialogHideListener(PopupDialog param) {
        this.dialog = param;
    }

    @Override
    public final void a(final float n, final float n2) {
        // Only a tap landing on the tint itself closes the dialog; taps on content hit another
        // actor.
        final com.badlogic.gdx.e.a.b_2 hit = this.dialog.a(n, n2, true);
        if (hit == this.dialog.background && this.dialog.closeOnTap) {
            this.dialog.hide();
        }
    }
}
