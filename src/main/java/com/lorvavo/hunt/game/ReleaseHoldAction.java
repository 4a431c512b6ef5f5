/*
 * Ends the dog's laugh hold by setting state ACTIVE, so act starts cycling laugh frames.
 */
package com.lorvavo.hunt.game;

final class ReleaseHoldAction implements Runnable
{
    final DogAnimator animator;

    ReleaseHoldAction(final DogAnimator animator) {
        this.animator = animator;
    }

    public final void run() {
        this.animator.state = DogState.ACTIVE;
    }
}
