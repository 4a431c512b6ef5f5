/*
 * Tap action for the play button, run in order: it logs a "START BUTTON" event, calls
 * platform.onGameStart(), then switches the game to a new GameScene.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.GameScene;

final class PlayAction implements Runnable {
    final MainMenuScreen screen;

    PlayAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.logEvent("START BUTTON");
        DuckHuntGame.getInstance().platform.onGameStart();
        DuckHuntGame.getInstance().setScreen(new GameScene());
    }
}
