/*
 * Tap action for the settings panel's leaderboard icon, calling the same
 * platform.showLeaderboard() as the main menu's LeaderboardAction.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class SettingsLeaderboardAction implements Runnable {
    final SettingsDialog dialog;

    SettingsLeaderboardAction(final SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.showLeaderboard();
    }
}
