package com.lorvavo.hunt.game;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.menu.MainMenuScreen;

/** Opens the main menu on any touch. */
final class ExitMenuListener extends com.badlogic.gdx.e.a.h {

    final LevelEndAction levelEnd;

    ExitMenuListener(LevelEndAction levelEnd) {
        this.levelEnd = levelEnd;
    }

    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        // Any touch, wherever it lands, replaces the game with a new main menu.
        DuckHuntGame.getInstance().a(new MainMenuScreen());
        return true;
    }
}
