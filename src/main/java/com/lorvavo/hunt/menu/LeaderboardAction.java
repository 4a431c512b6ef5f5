/*
 * Tap action for the main menu's leaderboard button, which calls platform.showLeaderboard() on the
 * game instance.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class LeaderboardAction implements Runnable {
    final MainMenuScreen screen;

    LeaderboardAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.showLeaderboard();
    }
}
