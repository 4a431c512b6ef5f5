/*
 * Swaps the dog to laugh-dog-9; it runs while state is still IDLE, so act doesn't overwrite the
 * region.
 */
package com.lorvavo.hunt.game;

import com.lorvavo.hunt.DuckHuntGame;

final class ShowLaughFrameAction implements Runnable {

    final DogAnimator animator;

    ShowLaughFrameAction(final DogAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        this.animator.image.setRegion(DuckHuntGame.getInstance().getGameRegion("laugh-dog-9"));
    }
}
