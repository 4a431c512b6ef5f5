package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

/**
 * Stores hard mode, then passes hardModeButton.x to okButton, as the constructor does.
 */
final class HardModeAction implements Runnable {
    final SettingsDialog dialog;

    HardModeAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().setHardMode(true);
        this.dialog.okButton.setX(this.dialog.hardModeButton.getX());
    }
}
