/*
 * Tap action for the main menu's rate-us button, which calls platform.rateApp() on the game
 * instance.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class RateUsAction implements Runnable {
    final MainMenuScreen screen;

    RateUsAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.rateApp();
    }
}
