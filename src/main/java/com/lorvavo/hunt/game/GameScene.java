package com.lorvavo.hunt.game;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.math.ab;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.Sounds;
import com.lorvavo.hunt.screen.GameScreen;
import com.lorvavo.hunt.screen.hud.GameHud;
import com.lorvavo.hunt.screen.hud.HitCounter;
import com.lorvavo.hunt.screen.hud.dialog.FailedDialog;
import com.lorvavo.hunt.screen.hud.dialog.LevelCompleteDialog;
import com.lorvavo.hunt.screen.hud.dialog.PauseDialog;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.TextLabel;

/** The screen that is displayed while the game is running
 *  and controls all the important actions of the game. */
public final class GameScene extends GameScreen {
	
	/** How sensitive the crosshair to devices tilting. */
	private float swaySpeed = 5;
	
	/** How many levels was completed by the user. */
	static int completedLevels;
	
	/** When shooting on a duck. */
	private static final String[] hitSounds = new String[]{ "hitted_duck", "hitted_duck_2" };

	/** The current level that user is playing. */
	public LevelState levelState = new LevelState();
	
	/** When set, the failed dialog hides its continue button. */
	public boolean allowRetry;
	
	/** Cleared at the start of every wave. */
	int bonusCounter;
	
	/** Bullets left in the current wave. */
	int bulletsLeft;
	
	/** An action that is used to schedule next wave of ducks. */
	Runnable scheduleWaveTask = new ScheduleWaveTask(this);

	/** The background part from sky to the grass behind field. */
	private BlendImage background = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-background"));

	/** The grass image that draws behind the ducks. */
	private BlendImage grass;

	/** The TV image. */
	private BlendImage tvScreen;

	/** The dodge image drawn at the top left. */
	private BlendImage dodgeBush;

	/** The black bar at the top, as high as the banner. */
	private BlendImage groundBar;

	/** If we are in hard mode? */
	private boolean gunMode;

	/** The tilt reading when the scene was created. */
	private float initialTilt;

	/** The crosshair, only available in hard mode. */
	b crosshair;

	/** The gun shoot button. */
	private b shootButton;

	/** The pause game button. */
	private BlendImage pauseButton;

	/** The heads up display. */
	GameHud hud;

	/** The level completed panel that user see when passing a level. */
	LevelCompleteDialog levelPanel;

	/** The game pause panel that is shown when user hit the pause button. */
	PauseDialog winPanel;

	/** A panel that shows when user fails a level. */
	public FailedDialog failPanel;

	/** The dog animator that controls showing dog and theirs actions. */
	DogAnimator dog;
	
	/**
	 * Builds the scene in a fixed order: later steps read sizes set earlier (tvScreen uses
	 * groundBar's height), nextLevel needs the hud, and the dog is inserted relative to the actor
	 * named "grass".
	 */
	public GameScene() {
		background.e = com.badlogic.gdx.e.a.l.b;
		background.blendEnabled = false;
		background.r = 3;
		addActor(background);
		
		grass = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-grass"));
		grass.e = com.badlogic.gdx.e.a.l.b;
		// The dog is inserted next to the actor found by this name at the end of the constructor,
		// so renaming it breaks that step.
		grass.d_3 = "grass";
		grass.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b() * 0.25f);
		grass.a(bf.fill);
		grass.r = 3;
		addActor(grass);
				
		tvScreen = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-TV"));
		tvScreen.e = com.badlogic.gdx.e.a.l.b;
		tvScreen.blendEnabled = true;
		tvScreen.c(0);
		tvScreen.a(bf.stretch);
		// Make TV part scales with screen size.
		addActor(tvScreen);
		
		dodgeBush = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-dodge"));
		dodgeBush.e = com.badlogic.gdx.e.a.l.b;
		dodgeBush.b(com.badlogic.gdx.h.b.a() * 0.733f, com.badlogic.gdx.h.b.a() * 0.55f);
		dodgeBush.c(1);
		dodgeBush.a(bf.fit);
		dodgeBush.r = 10;
		
		// Padding is 0.02 of the same h.b.a() value used for sizes, e.g. 20 when it is 1000.
		float padding = com.badlogic.gdx.h.b.a() * 0.02f;
		dodgeBush.a(-padding, padding + (com.badlogic.gdx.h.b.b() - dodgeBush.d()));
		addActor(dodgeBush);
		
		groundBar = new BlendImage(DuckHuntGame.getInstance().getGameRegion("white-quad"));
		groundBar.a(com.badlogic.gdx.graphics.b.f);
		
		com.badlogic.gdx.graphics.g2d.k ninePatch = new com.badlogic.gdx.graphics.g2d.k(
				DuckHuntGame.getInstance().getGameRegion("white-quad"), 2, 2, 2, 2);
		groundBar.a(new com.badlogic.gdx.e.a.c.e(ninePatch));
		groundBar.b(com.badlogic.gdx.h.b.a(), DuckHuntGame.getInstance().bannerHeight);
		groundBar.a(bf.stretch);
		groundBar.c(com.badlogic.gdx.h.b.b() - groundBar.d());
		addActor(groundBar);
				
		// Reads groundBar.d() set above, so groundBar must be sized before this line.
		tvScreen.e(com.badlogic.gdx.h.b.b() - groundBar.d());
			
		// Read once, so changing the setting later does not affect a running scene. crosshair and
		// shootButton stay null outside gun mode.
		gunMode = Settings.getInstance().isHardMode();
		if (gunMode) {
			// Baseline for vertical aiming: the crosshair moves by the difference from this
			// reading, so it starts still at any holding angle.
			initialTilt = com.badlogic.gdx.h.d.a();
			
			// Crosshair on the screen, this represent the gun shooting at the screen.
			crosshair = new BlendImage(DuckHuntGame.getInstance().getGameRegion("cross"));
			crosshair.e = com.badlogic.gdx.e.a.l.b;
			crosshair.b(com.badlogic.gdx.h.b.a() / 12, com.badlogic.gdx.h.b.a() / 12);
			crosshair.a((com.badlogic.gdx.h.b.a() - crosshair.j_2) / 2.0f,
								  (com.badlogic.gdx.h.b.b() - crosshair.d()) / 2.0f);
			crosshair.f();
			addActor(crosshair);

			shootButton = new BlendImage(DuckHuntGame.getInstance().getGameRegion("shoot-button"));
			shootButton.b(com.badlogic.gdx.h.b.a() / 8, com.badlogic.gdx.h.b.a() / 8);
			shootButton.f();
			
			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new ShootClickAction(this);
			shootButton.a(listener);
			shootButton.a(com.badlogic.gdx.h.b.a() * 0.97f - shootButton.j_2,
					com.badlogic.gdx.h.b.a() * 0.03f);
			addActor(shootButton);
		} else {
			// In easy mode you can simply click anywhere on the canvas to shoot.
			stage.a(new ShootInputListener(this));
		}
		
		pauseButton = new BlendImage(DuckHuntGame.getInstance().getGameRegion("pause-button"));
		// ShootInputListener checks this name so tapping pause does not spend a bullet.
		pauseButton.d_3 = "pause-button";
		
		// Pause game button listener.
		MenuButtonListener runnableListener = new MenuButtonListener();
		runnableListener.action = new PauseClickAction(this);
		pauseButton.a(runnableListener);

		pauseButton.b(com.badlogic.gdx.h.b.a() * 0.07f, com.badlogic.gdx.h.b.a() * 0.07f);
		pauseButton.a(bf.fill);
		pauseButton.f();
		
		pauseButton.a(com.badlogic.gdx.h.b.a() - pauseButton.j_2 - 10,
								com.badlogic.gdx.h.b.b() - pauseButton.d() -
								DuckHuntGame.getInstance().bannerHeight - 5);
		addActor(pauseButton);
		
		hud = new GameHud();
		hud.setScore(0);
		addActor(hud);

		levelPanel = new LevelCompleteDialog();
		addActor(levelPanel);
		
		winPanel = new PauseDialog();
		addActor(winPanel);
		
		failPanel = new FailedDialog();
		addActor(failPanel);

		// Runs before the dog is created; the wave it schedules waits a delay, and its dog reveal
		// reads scene.dog.
		nextLevel();
		
		// The dog is placed right before the grass, so the grass covers it.
		dog = new DogAnimator(this);
		com.badlogic.gdx.e.a.e root = stage.d;
		root.a(root.a("grass"), dog);
	}

	/** Shows a simple message on the screen that automatically fades out.
	 *  @param text     The text label.
	 *  @param x        The x-coordinate.
	 *  @param y        The y-coordinate.
	 *  @param duration The time to show in seconds.
	 *  @param color    The color of the text label.
	 *  @return 		a reference to the simple blending text label
	 */
	final com.badlogic.gdx.e.a.b.c showMessage(
			String text, float x, float y, float duration, com.badlogic.gdx.graphics.b color) {
		
		// The label is returned so callers can attach extra actions, as onDogHit and onDuckHit do.
		TextLabel scoreLabel = new TextLabel(text);
		scoreLabel.d(com.badlogic.gdx.h.b.a() * 0.8f);
		scoreLabel.r = true;
		scoreLabel.p();
		scoreLabel.a(color);
		scoreLabel.n();
		scoreLabel.a(x, y, 1);
		scoreLabel.a(com.badlogic.gdx.e.a.a.a_2.a(
				com.badlogic.gdx.e.a.a.a_2.a(duration),
				com.badlogic.gdx.e.a.a.a_2.a(0.0f, 0.1f),
				com.badlogic.gdx.e.a.a.a_2.a()));
		addActor(scoreLabel);
		
		return scoreLabel;
	}
	
	@Override
	public void a() {
		DuckHuntGame.getInstance().platform.hideBanner();
		
		DuckHuntGame.getInstance();
		Sounds.playBackgroundMusic();
		
		super.a();
	}

	@Override
	public void a(float delta) {
		groundBar.g();
		hud.g();

		if (gunMode) {
			shootButton.g();
			crosshair.g();

			//               sway speed  x of crosshair      left  right
			float x = swaySpeed * com.badlogic.gdx.h.d.b() + crosshair.h_2;
			x = ab.a(x, 0.0f, com.badlogic.gdx.h.b.a() - crosshair.j_2);
			crosshair.b(x);
			//               sway speed    y of crosshair   top   bottom
			float y = -swaySpeed * (com.badlogic.gdx.h.d.a() - initialTilt) + crosshair.i;
			y = ab.a(y, 0.0f, com.badlogic.gdx.h.b.b() - crosshair.d() - groundBar.d());
			crosshair.c(y);
		}

		if (levelPanel.f_3) {
			levelPanel.g();
		}
		if (winPanel.f_3) {
			winPanel.g();
		}
		if (failPanel.f_3) {
			failPanel.g();
		}
		
		super.a(delta);
	}

	/** When a dog hit by the user bullet.
	 *  @param dog The dog actor */
	public final void onDogHit(DogAnimator dog) {
		// flagged is set only while the dog is revealed. Clearing it first makes a second shot at
		// the same dog a miss instead of another 100.
		if (dog.flagged) {
			DuckHuntGame.getInstance().playSound("dog_hitted");
			dog.flagged = false;
			dog.image.a(DuckHuntGame.getInstance().getGameRegion("laugh-dog-9"));

			dog.p();
			dog.b();

			dog.a(com.badlogic.gdx.e.a.a.a_2.a(
					com.badlogic.gdx.e.a.a.a_2.a(1.0f),
					com.badlogic.gdx.e.a.a.a_2.a(dog.h_2, -dog.d(), 0.5f, null)));

			showMessage("100", dog.a(1), dog.b(1),
					1, com.badlogic.gdx.graphics.b.b).a(
							com.badlogic.gdx.e.a.a.a_2.a(0.0f,
									com.badlogic.gdx.h.b.b() * 0.3f, 1.0f));
			hud.addScore(100);

		} else {
			DuckHuntGame.getInstance().playSound("missed_shoot");
		}
	}

	/** When a duck hit by the user bullet.
	 *  @param duck The duck actor */
	public final void onDuckHit(Duck duck) {
		// A duck already SHOT only plays the miss sound. Setting SHOT early below stops a second
		// hit from scoring again.
		if (duck.state == DuckState.SHOT) {
			DuckHuntGame.getInstance().playSound("missed_shoot");

		} else {
			// The index must stay within hitSounds, which has two entries.
			int index = ab.a(0, 1);
			DuckHuntGame.getInstance().playSound(hitSounds[index]);
			duck.state = DuckState.SHOT;

			// Fraction of h.b.b() reached by the duck's top edge, e.g. 540 of 900 gives 0.6.
			float localY = (duck.i + duck.d()) / com.badlogic.gdx.h.b.b();
			duck.b();

			com.badlogic.gdx.e.a.a.k rotateAction = com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.k.class);
			rotateAction.d = -90.0f;
			rotateAction.f = 0.3f;
			rotateAction.g = null;

			duck.a(com.badlogic.gdx.e.a.a.a_2.b(
					rotateAction,
					com.badlogic.gdx.e.a.a.a_2.a(duck.h_2, -duck.d(), localY, null),
					com.badlogic.gdx.e.a.a.a_2.a(
							com.badlogic.gdx.e.a.a.a_2.a(localY - 0.1f),
							com.badlogic.gdx.e.a.a.a_2.a(duck))));
			
			if (Settings.getInstance().isVibroOn()) {
				com.badlogic.gdx.h.d.e();
			}
			
			// Twenty feathers per hit. size is at least 1 and grows with height: a duck at half
			// height gives 2.5, and velocity is then between 2 and 3.
			for (int i = 0; i < 20; i++) {
				// Feathers of a higher duck take longer to fall.
			    float size = Math.max(1.0f, duck.i / com.badlogic.gdx.h.b.b() * 5.0f);
			    float velocity = size * ab.b(0.8f, 1.2f);

                BlendImage feathers = new BlendImage(
                        DuckHuntGame.getInstance().getGameRegion("feather"));

                float colorVariation = ab.b(0.5f, 1.0f);
                feathers.a(new com.badlogic.gdx.graphics.b(colorVariation, colorVariation, colorVariation, 1.0f));
                feathers.e = com.badlogic.gdx.e.a.l.b;
                feathers.a(bf.fit);

                // Each feather is 5% to 25% of the duck's width and starts at the duck's centre.
                float s = duck.j_2 * ab.b(0.05f, 0.25f);
                feathers.b(s, s);
                feathers.a(
                        duck.h_2 + duck.j_2 / 2.0f - feathers.j_2 / 2.0f,
                        duck.i + duck.d() / 2.0f - feathers.d() / 2.0f);

                float spreads = duck.j_2 * ab.b(-0.5f, 0.5f);
                float dropSpreads = duck.d() * ab.b(-0.5f, 0.5f);
                float flutter = ab.b(0.1f, 0.3f);
                float rotation = ab.a(10, 20);

                com.badlogic.gdx.e.a.a.e deployAction = com.badlogic.gdx.e.a.a.a_2.a(spreads, dropSpreads, 0.2f);
                com.badlogic.gdx.e.a.a.n thrust = com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(-rotation, 0.0f, flutter),
                        com.badlogic.gdx.e.a.a.a_2.a(rotation, 0.0f, flutter));

                com.badlogic.gdx.e.a.a.j flutterAction = com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.j.class);
                flutterAction.d = 5;
                flutterAction.a(thrust);

                feathers.a(com.badlogic.gdx.e.a.a.a_2.a(deployAction, com.badlogic.gdx.e.a.a.a_2.b(flutterAction,
                        com.badlogic.gdx.e.a.a.a_2.a(0.0f, velocity * 0.5f),
                        com.badlogic.gdx.e.a.a.a_2.a(0.0f, -duck.i - duck.d(), velocity)),
                        com.badlogic.gdx.e.a.a.a_2.a()));
                duck.a.a(feathers);
            }

			hud.addScore(duck.getScore());

			// Boxed only to turn the score into text.
			String score = ((Integer) duck.getScore()).toString();
			showMessage(score, duck.a(1), duck.b(1),
					1, com.badlogic.gdx.graphics.b.b).a(
							com.badlogic.gdx.e.a.a.a_2.a(0.0f, com.badlogic.gdx.h.b.b(), 3.0f));

			// 100 extra score for a hit with the first bullet of a wave,
			// or for clearing a two duck wave with the second bullet.
			if (bulletsLeft == 2 ||
					(bulletsLeft == 1 && LevelTable.duckCountForLevel(levelState.level) == 2 && countAliveDucks() == 0)) {

				showMessage("GREAT SHOT, 100 BONUS SCORE",
						com.badlogic.gdx.h.b.a() / 2.0f,
						com.badlogic.gdx.h.b.b() - DuckHuntGame.getInstance().bannerHeight * 2,
						1, com.badlogic.gdx.graphics.b.z);

				hud.addScore(100);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the level complete or failed dialog is open; otherwise it toggles
		// pause.
		if (levelPanel.f_3 || failPanel.f_3)
			return;

		if (winPanel.f_3) {
			winPanel.hide();
		} else {
			winPanel.show();
		}
	}

	final void moveDogTo(Duck duck) {	
		// A revealed dog is not repositioned.
		if (!dog.flagged) {
			dog.b(ab.a(duck.h_2, 0.0f, com.badlogic.gdx.h.b.a() - dog.j_2));
		}
	}

	final void resetDucks() {
		com.badlogic.gdx.utils.a_2<Duck> ducks = getDucks();
		for (int i = 0; i < ducks.b; i++){
			Duck duck = ducks.a(i);
			// A shot duck is left to land, so that its hit is counted.
			if (duck.state != DuckState.SHOT) duck.a();
		}
	}

	final int countAliveDucks() {
		com.badlogic.gdx.utils.a_2<Duck> ducks = getDucks();
		int count = 0;
		for (int i = 0; i < ducks.b; i++) {
			Duck duck = ducks.a(i);
			if (duck.isAlive()) {
				count++;
			}
		}
		return count;
	}
	
	/** Gets all ducks that are currently in the stage.
	 * @return all duck actors of the stage. */
	final com.badlogic.gdx.utils.a_2<Duck> getDucks() {
		com.badlogic.gdx.utils.a_2<Duck> ducks = new com.badlogic.gdx.utils.a_2<Duck>();
		com.badlogic.gdx.e.a.e group = stage.d;

		com.badlogic.gdx.utils.a_2 revert = group.r_3;
		for (int i = 0; i < revert.b; i++)
			if (revert.a(i) instanceof Duck) {
				ducks.a((Duck) revert.a(i));
			}
		
		return ducks;
	}

	/** When a new level start. */
	public final void nextLevel() {
		// A fresh LevelState resets shotsLeft to 10 while level moves up by one.
		LevelState state = levelState;
		levelState = new LevelState();
		levelState.level = state.level + 1;

		// Clear all hit icons.
		HitCounter counter = hud.hitCounter;
		for (int i = 0; i < counter.hitStates.length; i++) {
			counter.hitStates[i] = false;
		}

		counter.setHit(0, false);

		// Ratio of required hits to the ten icons, e.g. 6 required gives 0.6.
		hud.setRatio(LevelTable.hitsRequiredForLevel(levelState.level) / 10f);
		hud.levelLabel.a("LEVEL " + levelState.level);

		scheduleWave();
	}

	/** Schedule a new wave of ducks. */
	final void scheduleWave() {
		// Wait for one second before spawning new wave.
		runAfterDelay(1, new WaveSpawner(this));
	}

	/** Uses up one bullet. */
	public final void loseLife() {
		// Both shoot paths call this before hit testing. canShoot blocks shots at zero, so it does
		// not go below 0 through them.
		bulletsLeft--;
		hud.setBulletCount(bulletsLeft);

		// After all bullet exhausted, all remaining ducks,
		// that are still alive, should stop and fly away.
		if (bulletsLeft <= 0) {
			com.badlogic.gdx.utils.a_2<Duck> ducks = getDucks();
			for (int i = 0; i < ducks.b; i++){
				if (ducks.a(i).isAlive()) {
					ducks.a(i).b();
					ducks.a(i).flyAway();
				}
			}
		}
	}
	
	/** Ask if the user can shoot anywhere on the screen.
	 *  @return whether user can shoot or not. */
	public final boolean canShoot() {
		// Shots are blocked while any dialog is open or no bullets remain.
		return !levelPanel.f_3 && !winPanel.f_3 && !failPanel.f_3 && bulletsLeft > 0;
	}
	
	/** Restart all the progress and start playing again. */
	public final void restart() {
		com.badlogic.gdx.utils.a_2<Duck> ducks = getDucks();
		for (int i = 0; i < ducks.b; i++) {
			ducks.a(i).a();
		}
		hud.setScore(0);
        // The new LevelState has level 0, so nextLevel starts again at level 1.
        levelState = new LevelState();
        nextLevel();
	}
}
