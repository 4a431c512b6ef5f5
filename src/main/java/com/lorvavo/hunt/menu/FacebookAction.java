/*
 * Tap action for the main menu's Facebook button, which calls platform.inviteFriends() on the game
 * instance.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class FacebookAction implements Runnable {
    final MainMenuScreen screen;

    FacebookAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.inviteFriends();
    }
}
