package com.lorvavo.hunt.game;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Widget to handle a dog animation
 */
public final class DogAnimator extends b {

    /** Sprite collection */
    public ar[][] frames;

    com.badlogic.gdx.graphics.g2d.a_2 animation;
    com.badlogic.gdx.e.a.c.h image;
    boolean flagged;
    float stateTime;
    int state;
    int pendingState;
    private GameScene game;

    /**
     * frames[0] holds 7 laugh frames, [1] and [2] hold 3 frames each; the dog starts below y 0
     * with its x at half the screen width.
     */
    public DogAnimator(final GameScene game) {
        this.frames = new ar[3][];
        this.pendingState = DogAnimation.LAUGH;
        this.state = DogState.IDLE;
        this.game = game;
        this.frames[0] = loadFrames("laugh-dog-", 7);
        this.frames[1] = loadFrames("one-duck-", 3);
        this.frames[2] = loadFrames("two-ducks-", 3);
        this.image = new com.badlogic.gdx.e.a.c.h();
        this.a(image);
        this.a(bf.fill);
        this.r = 5;
        this.b(h.b.a() * 0.15f, h.b.a() * 0.15f);
        this.a(h.b.a() / 2, -this.d());
    }

    private static ar[] loadFrames(final String s, final int length) {
        final ar[] array = new ar[length];
        // Region names count from 1, so length 3 loads prefix1 to prefix3 into slots 0 to 2.
        for (int i = 1; i <= length; ++i) {
            array[i - 1] = DuckHuntGame.getInstance().getGameRegion(s + i);
        }
        return array;
    }

    @Override
    public final void a(final float n) {
        // Time and actions freeze while the win panel's f_3 is set.
        if (!this.game.winPanel.f_3) {
            // Frames advance only in ACTIVE; IDLE keeps whatever image was last set.
            if (this.state == DogState.ACTIVE) {
                this.stateTime += n;
                this.image.a(this.animation.a(this.stateTime));
            }
            super.a(n);
        }
    }

    // Rises into view, waits, sinks back and then runs the callback
    public final void playThenRun(final float n, final Runnable runnable) {
        // Rises 0.22 of the screen width over 0.5, holds n, sinks the same distance over 0.5; the
        // runnable fires after n + 1.
        a(com.badlogic.gdx.e.a.a.a_2.a(
                com.badlogic.gdx.e.a.a.a_2.a(0.0f, h.b.a() * 0.22f, 0.5f),
                com.badlogic.gdx.e.a.a.a_2.a(n),
                com.badlogic.gdx.e.a.a.a_2.a(0.0f, -h.b.a() * 0.22f, 0.5f),
                com.badlogic.gdx.e.a.a.a_2.a(runnable)
        ));
    }

    @Override
    public final void a(final com.badlogic.gdx.graphics.g2d.d d, final float pa) {
        // Nothing is drawn until a drawable is set.
        if (this.image == null || this.image.h == null) return;
        d.h();
        d.a(770, 771);
        super.a(d, pa);
    }

    /**
     * Shows the first one-duck frame while IDLE; ResumeFlyAction starts the frames after 0.5, and
     * the runnable fires 2.0 after the call.
     */
    public final void playLaugh(final Runnable runnable) {
        reset();
        this.animation = new com.badlogic.gdx.graphics.g2d.a_2(0.1f, this.frames[1]);
        this.animation.b_3 = com.badlogic.gdx.graphics.g2d.c.e;
        this.stateTime = 0.0f;
        this.image.a(this.frames[1][0]);
        p();
        this.pendingState = DogAnimation.ONE_DUCK;
        this.state = DogState.IDLE;
        a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(0.5f),
                com.badlogic.gdx.e.a.a.a_2.a(new ResumeFlyAction(this))));
        playThenRun(1.0f, runnable);
    }

    public final void playTwoDucks(final Runnable task) {
        reset();
        this.animation = new com.badlogic.gdx.graphics.g2d.a_2(0.1f, this.frames[2]);
        this.animation.b_3 = com.badlogic.gdx.graphics.g2d.c.e;
        this.stateTime = 0.0f;
        this.pendingState = DogAnimation.TWO_DUCKS;
        this.state = DogState.IDLE;
        this.image.a(this.frames[2][0]);
        this.p();
        a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(0.5f),
                com.badlogic.gdx.e.a.a.a_2.a(new ResumeIdleAction(this))));
        playThenRun(1.0f, task);
    }

    /**
     * Shared by both play methods and by Duck before it builds the laugh sequence.
     */
    final void reset() {
        c(-d());
        b();
    }

}
