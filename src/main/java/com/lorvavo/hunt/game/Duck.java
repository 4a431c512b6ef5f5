/*
 * Drives one duck: it picks a random sprite row, appears just outside a random corner, and flies
 * with a ping-pong wing animation while a life timer counts down. flyTo queues a move that calls
 * run when it ends, and while flying also after 0.5. run dispatches through ShotTypeMap.DUCK_STATE
 * to continue the flight behavior or to finish a hit or flown-away duck. When the timer runs out
 * act calls flyAway, which aims off a screen edge, and once no ducks remain the dog reacts to the
 * wave's hit count.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.action.BaseAction;
import com.lorvavo.hunt.screen.action.CameraScrollAction;

/**
 * Duck Actor
 */
public final class Duck extends Image implements Runnable {

    /** Position of this duck in the HUD */
    int duckIndex;
    /** Animation frames */
    public TextureRegion[][] frames;
    /** Current state of the duck */
    int state;
    /** Remaining time before the duck flies away */
    private float lifeTimer;
    /** Image for rendering */
    private TextureRegionDrawable image;
    /** Associated animation */
    private Animation<TextureRegion> animation;

    /**
     * Advances only while flying or flying away, so a finished duck keeps a fixed frame.
     */
    private float animTime;
    /** Current flight behavior */
    private BaseAction flightBehavior;
    private GameScene game;

    /** Duck speed */
    private float speed;

    /**
     * Row index comes from MathUtils.random(0, 2) and must stay below the row count of frames.
     */
    private Duck() {
        this(MathUtils.random(0, 2));
    }

    private Duck(final int index) {
        this.speed = 5f;
        this.state = DuckState.FLYING;
        this.game = (GameScene) DuckHuntGame.getInstance().getScreen();
        final TextureRegion duck = DuckHuntGame.getInstance().getGameRegion("duck");
        // The sheet is cut into 100 by 133 cells; integer division drops partial cells, so a 300
        // by 399 region gives 3 rows of 3.
        this.frames = new TextureRegion[duck.getRegionHeight() / 133][duck.getRegionWidth() / 100];
        for (int i = 0; i < this.frames.length; ++i) {
            for (int j = 0; j < this.frames[0].length; ++j) {
                this.frames[i][j] = new TextureRegion(duck, j * 100, i * 133, 100, 133);
            }
        }
        this.setName("Duck");
        this.image = new TextureRegionDrawable();
        setDrawable(this.image);
        (this.animation = new Animation<TextureRegion>(0.1f / this.speed * 5.0f, this.frames[index])).setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        this.image.setRegion(this.animation.getKeyFrame(0.0f));
        setSize(Gdx.graphics.getWidth() * 0.15f, Gdx.graphics.getWidth() * 0.15f);
        setOrigin(Align.center);
        setScaling(Scaling.fit);
        flightBehavior = new CameraScrollAction(this);
        // Starts just outside the screen, above or below and left or right, each side picked from
        // MathUtils.randomBoolean().
        final boolean startAbove = MathUtils.randomBoolean();
        final boolean startLeft = MathUtils.randomBoolean();
        // Above means y at the screen height and below means y at minus the duck's height, so on a
        // 600-high screen with a 150 duck it is 600 or -150.
        setY(startAbove ? Gdx.graphics.getHeight() : (-this.getHeight()));
        setX(startLeft ? (-this.getWidth()) : Gdx.graphics.getWidth());
    }

    /**
     * Counts this duck against the wave: ducksLeft 10 becomes 9 and duckIndex 0, and the next duck
     * gets index 1. run comes last so the level speed and lifeTimer are set before the first
     * dispatch.
     */
    public Duck(final LevelState levelState) {
        this();
        this.speed = LevelDifficulty.speedFor(levelState.level);
        levelState.ducksLeft--;
        this.duckIndex = 9 - levelState.ducksLeft;
        this.lifeTimer = LevelDifficulty.lifeTimeFor(levelState.level);
        run();
    }

    @Override
    public final void act(final float delta) {
        // Nothing advances, lifeTimer included, while the pause panel's visibility is set.
        if (this.game.pausePanel.isVisible()) {
            return;
        }
        // The timer runs only while flying; reaching zero starts flyAway and skips this frame's
        // actions.
        if (this.state == DuckState.FLYING) {
            this.lifeTimer -= delta;
            if (this.lifeTimer <= 0.0f && this.state == DuckState.FLYING) {
                flyAway();
                return;
            }
        }
        if (this.state == DuckState.FLYING || this.state == DuckState.FLYING_AWAY) {
            this.image.setRegion(this.animation.getKeyFrame(this.animTime));
            this.animTime += delta;
        } else {
            this.image.setRegion(this.animation.getKeyFrame(1.0f));
        }
        super.act(delta);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        batch.enableBlending();
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        super.draw(batch, parentAlpha);
    }

    public final void flyTo(final float targetX, final float targetY) {
        clearActions();
        setRotation(MathUtils.atan2(targetY - getY(Align.center), targetX - getX(Align.center)) * MathUtils.radiansToDegrees);
        // Duration is distance over screen width times 8 over speed: 500 on a 1000-wide screen at
        // speed 5 gives 0.5 times 8 over 5, so 0.8. The null interpolation makes the move linear,
        // and run follows when it ends.
        addAction(Actions.sequence(Actions.moveTo(targetX - getWidth() / 2, targetY - getHeight() / 2,
                Vector2.dst(targetX, targetY, getX(Align.center), getY(Align.center)) / Gdx.graphics.getWidth()*8.0f / this.speed, null), Actions.run(this)));
        // Facing left means a rotation near 180, which would draw the sprite upside down, so it is
        // flipped vertically.
        if (targetX - getX(Align.center) < 0.0f) setScaleY(-1.0f); else setScaleY(1.0f);
        // While flying, run also comes back after 0.5; the clearActions at the start of each flyTo
        // drops pending moves and calls from earlier ones.
        if (this.state == DuckState.FLYING) {
            addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(this)));
        }
    }

    public final int getScore() {
        // lifeTimer times 50 is truncated, then cut to a multiple of 10: 3.27 left gives 163 and
        // then 160.
        return (int)(this.lifeTimer * 50.0f) / 10 * 10;
    }

    public final boolean isAlive() {
        return this.state == DuckState.FLYING;
    }

    public final void flyAway() {
        this.state = DuckState.FLYING_AWAY;
        // Compares how far the center is from the screen center on each axis; on a 1000 by 600
        // screen a duck at (450, 500) gives 50 against 200, so it leaves sideways, to the left.
        final boolean exitSideways = Math.abs(this.getX(Align.center) - Gdx.graphics.getWidth() / 2.0f) < Math.abs(this.getY(Align.center) - Gdx.graphics.getHeight() / 2.0f);
        if (exitSideways) {
            if (this.getX(Align.center) < Gdx.graphics.getWidth() / 2.0f) {
                flyTo(-2.0f * this.getWidth(), this.getY());
            } else {
                flyTo(Gdx.graphics.getWidth() + this.getWidth(), this.getY());
            }
        } else if (this.getY(Align.center) < Gdx.graphics.getHeight() / 2.0f) {
            flyTo(this.getX(), -2.0f * this.getHeight());
        } else {
            flyTo(this.getX(), Gdx.graphics.getHeight() + this.getHeight());
        }
    }

    public final void run() {
        final GameScene game = (GameScene) DuckHuntGame.getInstance().getScreen();
        // The state is mapped through ShotTypeMap.DUCK_STATE at state - 1, so it must be at least
        // 1.
        switch (ShotTypeMap.DUCK_STATE[this.state - 1]) {
            case 1: {
                this.flightBehavior.execute();
                break;
            }
            case 2: {
                // Hit case: the duck leaves the stage, its HUD slot is marked hit, the wave's hit
                // count grows and the dog is moved toward it.
                this.remove();
                game.hud.setHit(this.duckIndex, true);
                ++game.waveHits;
                game.moveDogTo(this);
                // With no ducks left the dog reacts to waveHits: 2 plays two-ducks, 1 plays
                // the one-duck frames through playOneDuck, anything else schedules the wave
                // directly.
                if (game.getDucks().size <= 0) {
                    game.resetDucks();
                    final DogAnimator dog = game.dog;
                    dog.reset();
                    dog.revealed = false;
                    if (game.waveHits == 2) {
                        game.dog.playTwoDucks(game.scheduleWaveTask);
                        DuckHuntGame.getInstance().playSound("dog_win");
                        break;
                    }
                    if (game.waveHits == 1) {
                        game.dog.playOneDuck(game.scheduleWaveTask);
                        DuckHuntGame.getInstance().playSound("dog_win");
                        break;
                    }
                    // With no hits counted, or more than 2, the next wave is scheduled without a
                    // dog reaction.
                    game.scheduleWave();
                    break;
                }
                break;
            }
            case 3: {
                // A duck that resetDucks already took off the stage went with the wave's last one.
                if (this.getParent() == null) {
                    break;
                }
                // Miss case: the HUD slot is marked missed, and the dog only goes toward the duck
                // while the wave has no hits.
                this.remove();
                game.hud.setHit(this.duckIndex, false);
                if (game.waveHits <= 0) {
                    game.moveDogTo(this);
                }
                // The fly-away message waits for every flying duck to be gone, and the dog reaction
                // below for every duck.
                if (game.countAliveDucks() <= 0) {
                    DuckHuntGame.getInstance().playSound("fly-away");
                    game.showMessage("FLY AWAY!", Gdx.graphics.getWidth() / 2.0f, Gdx.graphics.getHeight() / 2.0f, 2.0f, Color.BLUE);
                    game.resetDucks();
                }
                // Ducks still on the list end here; only the last one triggers a dog reaction.
                if (game.getDucks().size > 0) {
                    break;
                }
                if (game.waveHits == 2) {
                    DuckHuntGame.getInstance().playSound("dog_win");
                    game.dog.playTwoDucks(game.scheduleWaveTask);
                    break;
                }
                if (game.waveHits == 1) {
                    DuckHuntGame.getInstance().playSound("dog_win");
                    game.dog.playOneDuck(game.scheduleWaveTask);
                    break;
                }
                // With no hits the dog laughs: laugh-dog-8 shows at once, laugh-dog-9 after 1, and
                // the 7-frame laugh loop after 2 when state turns ACTIVE. The rise takes 0.5 and
                // the hold 3, so all this happens while the dog is up; it sinks from 3.5 to 4 and
                // r runs at 4.
                final DogAnimator dog2 = game.dog;
                final Runnable r = game.scheduleWaveTask;
                dog2.reset();
                dog2.animation = new Animation<TextureRegion>(0.1f, dog2.frames[0]);
                dog2.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
                dog2.stateTime = 0.0f;
                dog2.pendingState = DogAnimation.LAUGH;
                dog2.state = DogState.IDLE;
                dog2.image.setRegion(DuckHuntGame.getInstance().getGameRegion("laugh-dog-8"));
                dog2.invalidateHierarchy();
                dog2.addAction(Actions.sequence(Actions.delay(1.0f),
                        Actions.run(new ShowLaughFrameAction(dog2)),
                        Actions.delay(1.0f),
                        Actions.run(new ReleaseHoldAction(dog2))));
                dog2.playThenRun(3.0f, r);
                break;
            }
            default:
                break;
        }
    }
}
