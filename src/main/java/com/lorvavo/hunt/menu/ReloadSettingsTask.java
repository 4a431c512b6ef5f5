/*
 * Reads the stored hard-mode flag and passes it back to setHardMode; MainMenuScreen schedules it
 * after a 1.0 delay.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.Settings;

final class ReloadSettingsTask implements Runnable {
    final MainMenuScreen screen;

    ReloadSettingsTask(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        Settings.getInstance().setHardMode(Settings.getInstance().isHardMode());
    }
}
