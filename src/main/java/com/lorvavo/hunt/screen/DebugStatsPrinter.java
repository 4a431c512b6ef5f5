package com.lorvavo.hunt.screen;

import com.badlogic.gdx.h;
import com.lorvavo.hunt.DuckHuntGame;

final class DebugStatsPrinter implements Runnable
{
    final GameScreen screen;

    DebugStatsPrinter(final GameScreen param) {
        this.screen = param;
    }

    @Override
    public final void run() {
        // Writes to standard output; the counter i is read as it stands.
        DuckHuntGame game = DuckHuntGame.getInstance();
        System.out.println("DRAW CALLS: " + game.batch.i);
        System.out.println("FPS: " + h.b.f());

    }
}
