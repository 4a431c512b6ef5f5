package com.lorvavo.hunt.game;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.action.BaseAction;
import com.lorvavo.hunt.screen.action.CameraScrollAction;

/**
 * Duck Actor
 */
public final class Duck extends b implements Runnable {

    /** Position of this duck in the HUD */
    int duckIndex;
    /** Animation frames */
    public ar[][] frames;
    /** Current state of the duck */
    int state;
    /** Remaining time before the duck flies away */
    private float lifeTimer;
    /** Image for rendering */
    private com.badlogic.gdx.e.a.c.h image;
    /** Associated animation */
    private com.badlogic.gdx.graphics.g2d.a_2 animation;

    private float animTime;
    /** Current flight behavior */
    private BaseAction flightBehavior;
    private GameScene game;

    /** Duck speed */
    private float speed;

    /**
     * Row index comes from ab.a(0, 2) and must stay below the row count of frames.
     */
    private Duck() {
        this(ab.a(0, 2));
    }

    private Duck(final int index) {
        this.speed = 5f;
        this.state = DuckState.FLYING;
        this.game = (GameScene) DuckHuntGame.getInstance().d();
        final ar duck = DuckHuntGame.getInstance().getGameRegion("duck");
        // The sheet is cut into 100x133 cells and integer division drops leftover pixels; a
        // 300x400 region gives 3 rows of 3.
        this.frames = new ar[duck.r / 133][duck.q / 100];
        for (int i = 0; i < this.frames.length; ++i) {
            for (int j = 0; j < this.frames[0].length; ++j) {
                this.frames[i][j] = new ar(duck, j * 100, i * 133, 100, 133);
            }
        }
        this.d_3 = "Duck";
        this.image = new com.badlogic.gdx.e.a.c.h();
        // The frame time below is 0.1 / speed * 5, so 0.1 at the initial speed 5; the public
        // constructor changes speed only afterwards, so this animation keeps 0.1.
        a(this.image);
        (this.animation = new com.badlogic.gdx.graphics.g2d.a_2(0.1f / this.speed * 5.0f, this.frames[index])).b_3 = com.badlogic.gdx.graphics.g2d.c.e;
        this.image.a(this.animation.a(0.0f));
        b(h.b.a() * 0.15f, h.b.a() * 0.15f);
        f();
        a(bf.fit);
        flightBehavior = new CameraScrollAction(this);
        // Starts just outside the screen, above or below and left or right, each side picked from
        // ab.a().
        final boolean a = ab.a();
        final boolean a2 = ab.a();
        c(a ? h.b.b() : (-this.d()));
        b(a2 ? (-this.j_2) : h.b.a());
    }

    /**
     * shotsLeft drops before duckIndex is derived, so shotsLeft 10 gives index 9 - 9 = 0.
     */
    public Duck(final LevelState levelState) {
        this();
        this.speed = LevelDifficulty.speedFor(levelState.level);
        levelState.shotsLeft--;
        this.duckIndex = 9 - levelState.shotsLeft;
        this.lifeTimer = LevelDifficulty.lifeTimeFor(levelState.level);
        // run() comes last so the first move uses the final speed and lifeTimer.
        run();
    }

    @Override
    public final void a(final float n) {
        // Nothing advances, lifeTimer included, while the win panel's f_3 is set.
        if (this.game.winPanel.f_3) {
            return;
        }
        if (this.state == DuckState.FLYING) {
            this.lifeTimer -= n;
            // Once time runs out the duck turns FLYING_AWAY and skips the rest of this frame.
            if (this.lifeTimer <= 0.0f && this.state == DuckState.FLYING) {
                flyAway();
                return;
            }
        }
        if (this.state == DuckState.FLYING || this.state == DuckState.FLYING_AWAY) {
            this.image.a(this.animation.a(this.animTime));
            this.animTime += n;
        } else {
            // Other states show the frame at time 1.0, a fixed pose.
            this.image.a(this.animation.a(1.0f));
        }
        super.a(n);
    }

    @Override
    public final void a(final com.badlogic.gdx.graphics.g2d.d d, final float pa) {
        d.h();
        d.a(770, 771);
        super.a(d, pa);
    }

    public final void flyTo(final float n, final float n2) {
        b();
        // 57.295776 is 180/π, turning a radian angle into degrees.
        f(ab.a(n2 - b(1), n - a(1)) * 57.295776f);
        // Duration is distance over screen width times 8 over speed: one full width at speed 8
        // takes 1.0, at speed 4 it takes 2.0; run() follows on arrival.
        a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(n - j_2 / 2, n2 - d() / 2,
                ai.a(n, n2, a(1), b(1)) / h.b.a()*8.0f / this.speed, null), com.badlogic.gdx.e.a.a.a_2.a(this)));
        if (n - a(1) < 0.0f) o = -1.0f; else o = 1.0f;
        // While FLYING, run() is also queued after 0.5, apart from the move's own end callback.
        if (this.state == DuckState.FLYING) {
            a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(0.5f), com.badlogic.gdx.e.a.a.a_2.a(this)));
        }
    }

    public final int getScore() {
        // Rounded down to tens: lifeTimer 3.7 gives 185 then 180; -0.1 gives 0 because integer
        // division truncates toward zero.
        return (int)(this.lifeTimer * 50.0f) / 10 * 10;
    }

    public final boolean isAlive() {
        return this.state == DuckState.FLYING;
    }

    public final void flyAway() {
        this.state = DuckState.FLYING_AWAY;
        // Sideways when the horizontal distance from the screen centre is smaller than the
        // vertical one, toward the nearer half; otherwise up or down.
        final boolean exitSideways = Math.abs(this.a(1) - h.b.a() / 2.0f) < Math.abs(this.b(1) - h.b.b() / 2.0f);
        if (exitSideways) {
            if (this.a(1) < h.b.a() / 2.0f) {
                flyTo(-2.0f * this.j_2, this.i);
            } else {
                flyTo(h.b.a() + this.j_2, this.i);
            }
        } else if (this.b(1) < h.b.b() / 2.0f) {
            flyTo(this.h_2, -2.0f * this.d());
        } else {
            flyTo(this.h_2, h.b.b() + this.d());
        }
    }

    public final void run() {
        final GameScene game = (GameScene) DuckHuntGame.getInstance().d();
        // DUCK_STATE is indexed by state - 1, so state values must start at 1.
        switch (ShotTypeMap.DUCK_STATE[this.state - 1]) {
            case 1: {
                this.flightBehavior.execute();
                break;
            }
            case 2: {
                this.a();
                game.hud.setHit(this.duckIndex, true);
                ++game.bonusCounter;
                game.moveDogTo(this);
                // With no ducks left the dog reacts to bonusCounter: 2 plays two-ducks, 1 plays
                // the one-duck frames through playLaugh, anything else schedules the wave
                // directly.
                if (game.getDucks().b <= 0) {
                    game.resetDucks();
                    final DogAnimator dog = game.dog;
                    dog.reset();
                    dog.flagged = false;
                    if (game.bonusCounter == 2) {
                        game.dog.playTwoDucks(game.scheduleWaveTask);
                        DuckHuntGame.getInstance().playSound("dog_win");
                        break;
                    }
                    if (game.bonusCounter == 1) {
                        game.dog.playLaugh(game.scheduleWaveTask);
                        DuckHuntGame.getInstance().playSound("dog_win");
                        break;
                    }
                    game.scheduleWave();
                    break;
                }
                break;
            }
            case 3: {
                // A duck that resetDucks already took off the stage went with the wave's last one.
                if (this.b_3 == null) {
                    break;
                }
                this.a();
                game.hud.setHit(this.duckIndex, false);
                // The dog moves to a missed duck only when no hit has been counted.
                if (game.bonusCounter <= 0) {
                    game.moveDogTo(this);
                }
                // The fly-away message waits for every flying duck to be gone, and the dog reaction
                // below for every duck.
                if (game.countAliveDucks() <= 0) {
                    DuckHuntGame.getInstance().playSound("fly-away");
                    game.showMessage("FLY AWAY!", h.b.a() / 2.0f, h.b.b() / 2.0f, 2.0f, com.badlogic.gdx.graphics.b.g);
                    game.resetDucks();
                }
                if (game.getDucks().b > 0) {
                    break;
                }
                if (game.bonusCounter == 2) {
                    DuckHuntGame.getInstance().playSound("dog_win");
                    game.dog.playTwoDucks(game.scheduleWaveTask);
                    break;
                }
                if (game.bonusCounter == 1) {
                    DuckHuntGame.getInstance().playSound("dog_win");
                    game.dog.playLaugh(game.scheduleWaveTask);
                    break;
                }
                // With no hits the dog shows laugh-dog-8, switches to laugh-dog-9 after 1.0 and
                // starts frames[0] 1.0 later; playThenRun(3.0) runs scheduleWaveTask 4.0 after the
                // start.
                final DogAnimator dog2 = game.dog;
                final Runnable r = game.scheduleWaveTask;
                dog2.reset();
                dog2.animation = new com.badlogic.gdx.graphics.g2d.a_2(0.1f, dog2.frames[0]);
                dog2.animation.b_3 = com.badlogic.gdx.graphics.g2d.c.e;
                dog2.stateTime = 0.0f;
                dog2.pendingState = DogAnimation.LAUGH;
                dog2.state = DogState.IDLE;
                dog2.image.a(DuckHuntGame.getInstance().getGameRegion("laugh-dog-8"));
                dog2.p();
                dog2.a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(1.0f),
                        com.badlogic.gdx.e.a.a.a_2.a(new ShowLaughFrameAction(dog2)),
                        com.badlogic.gdx.e.a.a.a_2.a(1.0f),
                        com.badlogic.gdx.e.a.a.a_2.a(new ReleaseHoldAction(dog2))));
                dog2.playThenRun(3.0f, r);
                break;
            }
            default:
                break;
        }
    }
}
