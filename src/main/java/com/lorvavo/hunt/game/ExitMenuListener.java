/*
 * Leaves the game for a new main menu screen as soon as a touch lands on the actor it listens to.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.menu.MainMenuScreen;

/** Opens the main menu on any touch. */
final class ExitMenuListener extends InputListener {

    final LevelEndAction levelEnd;

    ExitMenuListener(LevelEndAction levelEnd) {
        this.levelEnd = levelEnd;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A fresh MainMenuScreen is built on each touch.
        DuckHuntGame.getInstance().setScreen(new MainMenuScreen());
        return true;
    }
}
