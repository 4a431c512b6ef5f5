package com.lorvavo.hunt.game;

final class ClearFlagAction implements Runnable {

    final DogAnimator animator;

    ClearFlagAction(final DogAnimator animator) {
        this.animator = animator;
    }

    public final void run() {
        // Only revealed changes; state and animation stay as they are.
        this.animator.revealed = false;
    }
}
