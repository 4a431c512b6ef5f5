package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

/**
 * Stores easy mode, then passes easyModeButton.x to okButton, as the constructor does.
 */
final class EasyModeAction implements Runnable {
    final SettingsDialog dialog;

    EasyModeAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().setHardMode(false);
        this.dialog.okButton.setX(this.dialog.easyModeButton.getX());
    }
}
