/*
 * Flips the "sound" preference and flushes it, then redraws the dialog's audio icon and calls
 * Sounds.playBackgroundMusic(), in that order.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.Sounds;

final class SoundToggleAction implements Runnable {
    final SettingsDialog dialog;

    SoundToggleAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Settings.getInstance().preferences.putBoolean("sound", !Settings.getInstance().isSoundOn()).flush();
        this.dialog.refreshAudioIcon();
        Sounds.playBackgroundMusic();
    }
}
