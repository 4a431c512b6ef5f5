package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

/**
 * Writes the inverted "vibro" preference, then re-reads it so vibroButton.visible follows the stored
 * value.
 */
final class VibroToggleAction implements Runnable {
    final SettingsDialog dialog;

    VibroToggleAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().preferences.putBoolean("vibro", !Settings.getInstance().isVibroOn()).flush();
        this.dialog.vibroButton.setVisible(!Settings.getInstance().isVibroOn());
    }
}
