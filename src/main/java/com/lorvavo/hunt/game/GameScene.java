package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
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
	int waveHits;
	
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
	Image crosshair;

	/** The gun shoot button. */
	private Image shootButton;

	/** The pause game button. */
	private BlendImage pauseButton;

	/** The heads up display. */
	GameHud hud;

	/** The level completed panel that user see when passing a level. */
	LevelCompleteDialog levelPanel;

	/** The game pause panel that is shown when user hit the pause button. */
	PauseDialog pausePanel;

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
		background.setTouchable(Touchable.disabled);
		background.blendEnabled = false;
		background.setAlign(Align.center | Align.top);
		addActor(background);
		
		grass = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-grass"));
		grass.setTouchable(Touchable.disabled);
		// The dog is inserted next to the actor found by this name at the end of the constructor,
		// so renaming it breaks that step.
		grass.setName("grass");
		grass.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 0.25f);
		grass.setScaling(Scaling.fill);
		grass.setAlign(Align.center | Align.top);
		addActor(grass);
				
		tvScreen = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-TV"));
		tvScreen.setTouchable(Touchable.disabled);
		tvScreen.blendEnabled = true;
		tvScreen.setY(0);
		tvScreen.setScaling(Scaling.stretch);
		// Make TV part scales with screen size.
		addActor(tvScreen);
		
		dodgeBush = new BlendImage(DuckHuntGame.getInstance().getGameRegion("game-screen-dodge"));
		dodgeBush.setTouchable(Touchable.disabled);
		dodgeBush.setSize(Gdx.graphics.getWidth() * 0.733f, Gdx.graphics.getWidth() * 0.55f);
		dodgeBush.setY(1);
		dodgeBush.setScaling(Scaling.fit);
		dodgeBush.setAlign(Align.top | Align.left);
		
		// Padding is 0.02 of the same Gdx.graphics.getWidth() value used for sizes, e.g. 20 when it is 1000.
		float padding = Gdx.graphics.getWidth() * 0.02f;
		dodgeBush.setPosition(-padding, padding + (Gdx.graphics.getHeight() - dodgeBush.getHeight()));
		addActor(dodgeBush);
		
		groundBar = new BlendImage(DuckHuntGame.getInstance().getGameRegion("white-quad"));
		groundBar.setColor(Color.DARK_GRAY);
		
		NinePatch ninePatch = new NinePatch(
				DuckHuntGame.getInstance().getGameRegion("white-quad"), 2, 2, 2, 2);
		groundBar.setDrawable(new NinePatchDrawable(ninePatch));
		groundBar.setSize(Gdx.graphics.getWidth(), DuckHuntGame.getInstance().bannerHeight);
		groundBar.setScaling(Scaling.stretch);
		groundBar.setY(Gdx.graphics.getHeight() - groundBar.getHeight());
		addActor(groundBar);
				
		// Reads groundBar.getHeight() set above, so groundBar must be sized before this line.
		tvScreen.setHeight(Gdx.graphics.getHeight() - groundBar.getHeight());
			
		// Read once, so changing the setting later does not affect a running scene. crosshair and
		// shootButton stay null outside gun mode.
		gunMode = Settings.getInstance().isHardMode();
		if (gunMode) {
			// Baseline for vertical aiming: the crosshair moves by the difference from this
			// reading, so it starts still at any holding angle.
			initialTilt = Gdx.input.getAccelerometerX();
			
			// Crosshair on the screen, this represent the gun shooting at the screen.
			crosshair = new BlendImage(DuckHuntGame.getInstance().getGameRegion("cross"));
			crosshair.setTouchable(Touchable.disabled);
			crosshair.setSize(Gdx.graphics.getWidth() / 12, Gdx.graphics.getWidth() / 12);
			crosshair.setPosition((Gdx.graphics.getWidth() - crosshair.getWidth()) / 2.0f,
								  (Gdx.graphics.getHeight() - crosshair.getHeight()) / 2.0f);
			crosshair.setOrigin(Align.center);
			addActor(crosshair);

			shootButton = new BlendImage(DuckHuntGame.getInstance().getGameRegion("shoot-button"));
			shootButton.setSize(Gdx.graphics.getWidth() / 8, Gdx.graphics.getWidth() / 8);
			shootButton.setOrigin(Align.center);
			
			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new ShootClickAction(this);
			shootButton.addListener(listener);
			shootButton.setPosition(Gdx.graphics.getWidth() * 0.97f - shootButton.getWidth(),
					Gdx.graphics.getWidth() * 0.03f);
			addActor(shootButton);
		} else {
			// In easy mode you can simply click anywhere on the canvas to shoot.
			stage.addListener(new ShootInputListener(this));
		}
		
		pauseButton = new BlendImage(DuckHuntGame.getInstance().getGameRegion("pause-button"));
		// ShootInputListener checks this name so tapping pause does not spend a bullet.
		pauseButton.setName("pause-button");
		
		// Pause game button listener.
		MenuButtonListener runnableListener = new MenuButtonListener();
		runnableListener.action = new PauseClickAction(this);
		pauseButton.addListener(runnableListener);

		pauseButton.setSize(Gdx.graphics.getWidth() * 0.07f, Gdx.graphics.getWidth() * 0.07f);
		pauseButton.setScaling(Scaling.fill);
		pauseButton.setOrigin(Align.center);
		
		pauseButton.setPosition(Gdx.graphics.getWidth() - pauseButton.getWidth() - 10,
								Gdx.graphics.getHeight() - pauseButton.getHeight() -
								DuckHuntGame.getInstance().bannerHeight - 5);
		addActor(pauseButton);
		
		hud = new GameHud();
		hud.setScore(0);
		addActor(hud);

		levelPanel = new LevelCompleteDialog();
		addActor(levelPanel);
		
		pausePanel = new PauseDialog();
		addActor(pausePanel);
		
		failPanel = new FailedDialog();
		addActor(failPanel);

		// Runs before the dog is created; the wave it schedules waits a delay, and its dog reveal
		// reads scene.dog.
		nextLevel();
		
		// The dog is placed right before the grass, so the grass covers it.
		dog = new DogAnimator(this);
		Group root = stage.getRoot();
		root.addActorBefore(root.findActor("grass"), dog);
	}

	/** Shows a simple message on the screen that automatically fades out.
	 *  @param text     The text label.
	 *  @param x        The x-coordinate.
	 *  @param y        The y-coordinate.
	 *  @param duration The time to show in seconds.
	 *  @param color    The color of the text label.
	 *  @return 		a reference to the simple blending text label
	 */
	final Label showMessage(
			String text, float x, float y, float duration, Color color) {
		
		// The label is returned so callers can attach extra actions, as onDogHit and onDuckHit do.
		TextLabel messageLabel = new TextLabel(text);
		messageLabel.setWidth(Gdx.graphics.getWidth() * 0.8f);
		messageLabel.setWrap(true);
		messageLabel.setColor(color);
		messageLabel.setAlignment(Align.center);
		messageLabel.setPosition(x, y, Align.center);
		messageLabel.addAction(Actions.sequence(
				Actions.delay(duration),
				Actions.alpha(0.0f, 0.1f),
				Actions.removeActor()));
		addActor(messageLabel);
		
		return messageLabel;
	}
	
	@Override
	public void show() {
		DuckHuntGame.getInstance().platform.hideBanner();
		
		Sounds.playBackgroundMusic();
		
		super.show();
	}

	@Override
	public void render(float delta) {
		groundBar.toFront();
		hud.toFront();

		if (gunMode) {
			shootButton.toFront();
			crosshair.toFront();

			//               sway speed  x of crosshair      left  right
			float x = swaySpeed * Gdx.input.getAccelerometerY() + crosshair.getX();
			x = MathUtils.clamp(x, 0.0f, Gdx.graphics.getWidth() - crosshair.getWidth());
			crosshair.setX(x);
			//               sway speed    y of crosshair   top   bottom
			float y = -swaySpeed * (Gdx.input.getAccelerometerX() - initialTilt) + crosshair.getY();
			y = MathUtils.clamp(y, 0.0f, Gdx.graphics.getHeight() - crosshair.getHeight() - groundBar.getHeight());
			crosshair.setY(y);
		}

		if (levelPanel.isVisible()) {
			levelPanel.toFront();
		}
		if (pausePanel.isVisible()) {
			pausePanel.toFront();
		}
		if (failPanel.isVisible()) {
			failPanel.toFront();
		}
		
		super.render(delta);
	}

	/** When a dog hit by the user bullet.
	 *  @param dog The dog actor */
	public final void onDogHit(DogAnimator dog) {
		// revealed is set only while the dog is shown. Clearing it first makes a second shot at
		// the same dog a miss instead of another 100.
		if (dog.revealed) {
			DuckHuntGame.getInstance().playSound("dog_hitted");
			dog.revealed = false;
			dog.image.setRegion(DuckHuntGame.getInstance().getGameRegion("laugh-dog-9"));

			dog.invalidateHierarchy();
			dog.clearActions();

			dog.addAction(Actions.sequence(
					Actions.delay(1.0f),
					Actions.moveTo(dog.getX(), -dog.getHeight(), 0.5f, null)));

			showMessage("100", dog.getX(Align.center), dog.getY(Align.center),
					1, Color.BLACK).addAction(
							Actions.moveBy(0.0f,
									Gdx.graphics.getHeight() * 0.3f, 1.0f));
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
			int index = MathUtils.random(0, 1);
			DuckHuntGame.getInstance().playSound(hitSounds[index]);
			duck.state = DuckState.SHOT;

			// Fraction of Gdx.graphics.getHeight() reached by the duck's top edge, e.g. 540 of 900 gives 0.6.
			float heightFraction = (duck.getY() + duck.getHeight()) / Gdx.graphics.getHeight();
			duck.clearActions();

			RotateToAction rotateAction = Actions.action(RotateToAction.class);
			rotateAction.setRotation(-90.0f);
			rotateAction.setDuration(0.3f);
			rotateAction.setInterpolation(null);

			duck.addAction(Actions.parallel(
					rotateAction,
					Actions.moveTo(duck.getX(), -duck.getHeight(), heightFraction, null),
					Actions.sequence(
							Actions.delay(heightFraction - 0.1f),
							Actions.run(duck))));
			
			if (Settings.getInstance().isVibroOn()) {
				Gdx.input.vibrate(100);
			}
			
			// Twenty feathers per hit. size is at least 1 and grows with height: a duck at half
			// height gives 2.5, and velocity is then between 2 and 3.
			for (int i = 0; i < 20; i++) {
				// Feathers of a higher duck take longer to fall.
			    float size = Math.max(1.0f, duck.getY() / Gdx.graphics.getHeight() * 5.0f);
			    float velocity = size * MathUtils.random(0.8f, 1.2f);

                BlendImage feathers = new BlendImage(
                        DuckHuntGame.getInstance().getGameRegion("feather"));

                float colorVariation = MathUtils.random(0.5f, 1.0f);
                feathers.setColor(new Color(colorVariation, colorVariation, colorVariation, 1.0f));
                feathers.setTouchable(Touchable.disabled);
                feathers.setScaling(Scaling.fit);

                // Each feather is 5% to 25% of the duck's width and starts at the duck's centre.
                float featherSize = duck.getWidth() * MathUtils.random(0.05f, 0.25f);
                feathers.setSize(featherSize, featherSize);
                feathers.setPosition(
                        duck.getX() + duck.getWidth() / 2.0f - feathers.getWidth() / 2.0f,
                        duck.getY() + duck.getHeight() / 2.0f - feathers.getHeight() / 2.0f);

                float spreads = duck.getWidth() * MathUtils.random(-0.5f, 0.5f);
                float dropSpreads = duck.getHeight() * MathUtils.random(-0.5f, 0.5f);
                float flutter = MathUtils.random(0.1f, 0.3f);
                float flutterOffset = MathUtils.random(10, 20);

                MoveByAction deployAction = Actions.moveBy(spreads, dropSpreads, 0.2f);
                SequenceAction thrust = Actions.sequence(Actions.moveBy(-flutterOffset, 0.0f, flutter),
                        Actions.moveBy(flutterOffset, 0.0f, flutter));

                RepeatAction flutterAction = Actions.action(RepeatAction.class);
                flutterAction.setCount(5);
                flutterAction.setAction(thrust);

                feathers.addAction(Actions.sequence(deployAction, Actions.parallel(flutterAction,
                        Actions.alpha(0.0f, velocity * 0.5f),
                        Actions.moveBy(0.0f, -duck.getY() - duck.getHeight(), velocity)),
                        Actions.removeActor()));
                duck.getStage().addActor(feathers);
            }

			hud.addScore(duck.getScore());

			// Boxed only to turn the score into text.
			String score = Integer.toString(duck.getScore());
			showMessage(score, duck.getX(Align.center), duck.getY(Align.center),
					1, Color.BLACK).addAction(
							Actions.moveBy(0.0f, Gdx.graphics.getHeight(), 3.0f));

			// 100 extra score for a hit with the first bullet of a wave,
			// or for clearing a two duck wave with the second bullet.
			if (bulletsLeft == 2 ||
					(bulletsLeft == 1 && LevelTable.duckCountForLevel(levelState.level) == 2 && countAliveDucks() == 0)) {

				showMessage("GREAT SHOT, 100 BONUS SCORE",
						Gdx.graphics.getWidth() / 2.0f,
						Gdx.graphics.getHeight() - DuckHuntGame.getInstance().bannerHeight * 2,
						1, Color.RED);

				hud.addScore(100);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the level complete or failed dialog is open; otherwise it toggles
		// pause.
		if (levelPanel.isVisible() || failPanel.isVisible())
			return;

		if (pausePanel.isVisible()) {
			pausePanel.hide();
		} else {
			pausePanel.show();
		}
	}

	final void moveDogTo(Duck duck) {	
		// A revealed dog is not repositioned.
		if (!dog.revealed) {
			dog.setX(MathUtils.clamp(duck.getX(), 0.0f, Gdx.graphics.getWidth() - dog.getWidth()));
		}
	}

	final void resetDucks() {
		Array<Duck> ducks = getDucks();
		for (int i = 0; i < ducks.size; i++){
			Duck duck = ducks.get(i);
			// A shot duck is left to land, so that its hit is counted.
			if (duck.state != DuckState.SHOT) duck.remove();
		}
	}

	final int countAliveDucks() {
		Array<Duck> ducks = getDucks();
		int count = 0;
		for (int i = 0; i < ducks.size; i++) {
			Duck duck = ducks.get(i);
			if (duck.isAlive()) {
				count++;
			}
		}
		return count;
	}
	
	/** Gets all ducks that are currently in the stage.
	 * @return all duck actors of the stage. */
	final Array<Duck> getDucks() {
		Array<Duck> ducks = new Array<Duck>();
		Group group = stage.getRoot();

		Array children = group.getChildren();
		for (int i = 0; i < children.size; i++)
			if (children.get(i) instanceof Duck) {
				ducks.add((Duck) children.get(i));
			}
		
		return ducks;
	}

	/** When a new level start. */
	public final void nextLevel() {
		// A fresh LevelState resets ducksLeft to 10 while level moves up by one.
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
		hud.levelLabel.setText("LEVEL " + levelState.level);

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
			Array<Duck> ducks = getDucks();
			for (int i = 0; i < ducks.size; i++){
				if (ducks.get(i).isAlive()) {
					ducks.get(i).clearActions();
					ducks.get(i).flyAway();
				}
			}
		}
	}
	
	/** Ask if the user can shoot anywhere on the screen.
	 *  @return whether user can shoot or not. */
	public final boolean canShoot() {
		// Shots are blocked while any dialog is open or no bullets remain.
		return !levelPanel.isVisible() && !pausePanel.isVisible() && !failPanel.isVisible() && bulletsLeft > 0;
	}
	
	/** Restart all the progress and start playing again. */
	public final void restart() {
		Array<Duck> ducks = getDucks();
		for (int i = 0; i < ducks.size; i++) {
			ducks.get(i).remove();
		}
		hud.setScore(0);
        // The new LevelState has level 0, so nextLevel starts again at level 1.
        levelState = new LevelState();
        nextLevel();
	}
}
