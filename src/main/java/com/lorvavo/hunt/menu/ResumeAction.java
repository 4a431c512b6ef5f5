/*
 * Calls platform.onMenuShown() again. MainMenuScreen.show() schedules it with a 3.0 delay after
 * its own direct call.
 */
package com.lorvavo.hunt.menu;

import com.lorvavo.hunt.DuckHuntGame;

final class ResumeAction implements Runnable {
    final MainMenuScreen screen;

    ResumeAction(final MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        DuckHuntGame.getInstance().platform.onMenuShown();
    }
}
