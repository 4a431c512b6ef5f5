/*
 * Shows the dog as an image that starts below the screen, rises, holds, sinks and then runs a
 * callback, animating one of three frame rows while it is up. playOneDuck and playTwoDucks clear
 * earlier actions, put it back below, install a 0.1-per-frame ping-pong animation and show its
 * first frame with state IDLE. They then queue a runnable that sets state ACTIVE after 0.5 and
 * start playThenRun. act advances frames only while state is ACTIVE and the pause panel is hidden,
 * and Duck sets these package fields directly to build the laugh sequence.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Widget to handle a dog animation
 */
public final class DogAnimator extends Image {

    /** Sprite collection */
    public TextureRegion[][] frames;

    /**
     * Set by each play method and by Duck's laugh sequence; it is null until then, which act
     * tolerates because state starts as IDLE.
     */
    Animation<TextureRegion> animation;
    TextureRegionDrawable image;
    boolean revealed;
    float stateTime;
    /**
     * Only ACTIVE lets act advance stateTime and swap frames; the queued runnables move it from
     * IDLE to ACTIVE.
     */
    int state;
    int pendingState;
    private GameScene game;

    public DogAnimator(final GameScene game) {
        this.frames = new TextureRegion[3][];
        this.pendingState = DogAnimation.LAUGH;
        this.state = DogState.IDLE;
        this.game = game;
        // Row order matters: 0 is the laugh set, 1 one duck and 2 two ducks, and callers pick rows
        // by these indexes.
        this.frames[0] = loadFrames("laugh-dog-", 7);
        this.frames[1] = loadFrames("one-duck-", 3);
        this.frames[2] = loadFrames("two-ducks-", 3);
        this.image = new TextureRegionDrawable();
        this.setDrawable(image);
        this.setScaling(Scaling.fill);
        this.setAlign(Align.center | Align.bottom);
        this.setSize(Gdx.graphics.getWidth() * 0.15f, Gdx.graphics.getWidth() * 0.15f);
        // The left edge sits at mid-width and y at minus the height, so it starts fully below the
        // screen; on a 1000-wide screen it is 150 square at (500, -150).
        this.setPosition(Gdx.graphics.getWidth() / 2, -this.getHeight());
    }

    /**
     * Names are numbered from 1, so prefix one-duck- with length 3 fills indices 0 to 2 with
     * one-duck-1 to one-duck-3.
     */
    private static TextureRegion[] loadFrames(final String prefix, final int length) {
        final TextureRegion[] array = new TextureRegion[length];
        for (int i = 1; i <= length; ++i) {
            array[i - 1] = DuckHuntGame.getInstance().getGameRegion(prefix + i);
        }
        return array;
    }

    @Override
    public final void act(final float delta) {
        // Time and actions freeze while the pause panel's visibility is set.
        if (!this.game.pausePanel.isVisible()) {
            if (this.state == DogState.ACTIVE) {
                this.stateTime += delta;
                this.image.setRegion(this.animation.getKeyFrame(this.stateTime));
            }
            super.act(delta);
        }
    }

    // Rises into view, waits, sinks back and then runs the callback
    public final void playThenRun(final float holdTime, final Runnable runnable) {
        // Rises 0.22 of the screen width over 0.5, holds holdTime, sinks the same distance over 0.5; the
        // runnable fires after holdTime + 1.
        addAction(Actions.sequence(
                Actions.moveBy(0.0f, Gdx.graphics.getWidth() * 0.22f, 0.5f),
                Actions.delay(holdTime),
                Actions.moveBy(0.0f, -Gdx.graphics.getWidth() * 0.22f, 0.5f),
                Actions.run(runnable)
        ));
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        // The drawable has no region until a play method sets one, so nothing is drawn before
        // that.
        if (this.image == null || this.image.getRegion() == null) return;
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        super.draw(batch, parentAlpha);
    }

    public final void playOneDuck(final Runnable runnable) {
        reset();
        this.animation = new Animation<TextureRegion>(0.1f, this.frames[1]);
        this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        this.stateTime = 0.0f;
        this.image.setRegion(this.frames[1][0]);
        invalidateHierarchy();
        this.pendingState = DogAnimation.ONE_DUCK;
        this.state = DogState.IDLE;
        addAction(Actions.sequence(Actions.delay(0.5f),
                Actions.run(new ResumeFlyAction(this))));
        playThenRun(1.0f, runnable);
    }

    public final void playTwoDucks(final Runnable task) {
        reset();
        this.animation = new Animation<TextureRegion>(0.1f, this.frames[2]);
        this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        this.stateTime = 0.0f;
        this.pendingState = DogAnimation.TWO_DUCKS;
        this.state = DogState.IDLE;
        this.image.setRegion(this.frames[2][0]);
        this.invalidateHierarchy();
        addAction(Actions.sequence(Actions.delay(0.5f),
                Actions.run(new ResumeIdleAction(this))));
        playThenRun(1.0f, task);
    }

    /**
     * playThenRun moves by relative amounts, so y must be put back and old actions dropped first,
     * or an overlapping play would rise higher and fire stale callbacks.
     */
    final void reset() {
        setY(-getHeight());
        clearActions();
    }

}
