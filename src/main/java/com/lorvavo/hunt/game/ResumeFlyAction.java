package com.lorvavo.hunt.game;

final class ResumeFlyAction implements Runnable
{
    final DogAnimator animator;

    ResumeFlyAction(final DogAnimator animator) {
        this.animator = animator;
    }

    public void run() {
        // Queued by playOneDuck after 0.5, so the first frame shows before animating.
        this.animator.state = DogState.ACTIVE;
    }
}
