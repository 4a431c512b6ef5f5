package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

/**
 * Stores hard mode, then passes hardModeButton.h_2 to okButton, as the constructor does.
 */
final class HardModeAction implements Runnable {
    final SettingsDialog dialog;

    HardModeAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().setHardMode(true);
        this.dialog.okButton.b(this.dialog.hardModeButton.h_2);
    }
}
