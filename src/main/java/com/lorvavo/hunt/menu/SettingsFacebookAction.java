/*
 * Tap action for the Facebook icon in the settings panel; it calls platform.openFacebook(), unlike
 * the main menu's inviteFriends().
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class SettingsFacebookAction implements Runnable {
    final SettingsDialog dialog;

    SettingsFacebookAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.openFacebook();
    }
}
