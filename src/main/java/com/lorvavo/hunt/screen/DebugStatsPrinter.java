package com.lorvavo.hunt.screen;

import com.badlogic.gdx.Gdx;
import com.lorvavo.hunt.DuckHuntGame;

final class DebugStatsPrinter implements Runnable
{
    final GameScreen screen;

    DebugStatsPrinter(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Writes to standard output; the counter renderCalls is read as it stands.
        DuckHuntGame game = DuckHuntGame.getInstance();
        System.out.println("DRAW CALLS: " + game.batch.renderCalls);
        System.out.println("FPS: " + Gdx.graphics.getFramesPerSecond());

    }
}
