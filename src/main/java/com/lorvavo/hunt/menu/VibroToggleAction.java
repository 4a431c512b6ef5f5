package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

/**
 * Writes the inverted "vibro" preference, then re-reads it so vibroButton.f_3 follows the stored
 * value.
 */
final class VibroToggleAction implements Runnable {
    final SettingsDialog dialog;

    VibroToggleAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().preferences.a("vibro", !Settings.getInstance().isVibroOn()).a();
        this.dialog.vibroButton.f_3 = !Settings.getInstance().isVibroOn();
    }
}
