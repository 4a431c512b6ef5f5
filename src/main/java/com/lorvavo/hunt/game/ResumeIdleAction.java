/*
 * Run 0.5 after playTwoDucks, it sets the dog ACTIVE so act cycles the two-ducks frames.
 */
package com.lorvavo.hunt.game;

final class ResumeIdleAction implements Runnable
{
    final DogAnimator animator;

    ResumeIdleAction(final DogAnimator animator)
    {
        this.animator = animator;
    }

    public void run() {
        this.animator.state = DogState.ACTIVE;
    }
}
