/*
 * Plays levels through the Harness's taps, key codes and frame steps, and reads state straight
 * from the GameScene and its HUD. play() opens a fresh game, and playUntil() is the loop most
 * tests wait in: it steps or shoots frame by frame until a condition holds, and fails the test if
 * time runs out first. To reach a case quickly, tests set the level, ducksLeft or duck positions
 * directly.
 */
package com.lorvavo.hunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.lorvavo.hunt.Harness;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.menu.MainMenuScreen;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Playing a level, driven by taps and keys as a player gives them. */
public class PlayTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private Harness h;
	private GameScene scene;

	/**
	 * Starts a new game in the test's temporary home and taps the menu's play button, keeping the
	 * game screen for direct checks.
	 */
	private void play() {
		h = new Harness(home.getRoot());
		h.tap("play-button");
		scene = (GameScene) h.game.getScreen();
	}

	/**
	 * Takes the actor's centre in stage coordinates; touch flips it to window rows.
	 */
	private void tap(Actor actor) {
		h.touch(actor.getX(Align.center), actor.getY(Align.center));
	}

	/** Steps frames until done, at most the given seconds; when shooting, taps each flying duck in sight. */
	private void playUntil(float seconds, boolean shoot, BooleanSupplier done) {
		for (int n = 0; n < seconds * 60 && !done.getAsBoolean(); n++) {
			Duck target = null;
			for (int i = 0; shoot && i < scene.getDucks().size; i++) {
				Duck duck = scene.getDucks().get(i);
				// A target must be alive, must be what the stage hits at its centre (so nothing
				// covers it), and must have its centre between the bottom and top edges. The last
				// duck in the list that qualifies is the one taken.
				if (duck.isAlive() && scene.stage.hit(duck.getX(Align.center), duck.getY(Align.center), true) == duck && duck.getY(Align.center) > 0 && duck.getY(Align.center) < 720) target = duck;
			}
			// A tap already renders one frame, so it stands in for the step; with no target, or
			// with no shot allowed, the loop only steps.
			if (target != null && scene.canShoot()) tap(target);
			else h.step(1 / 60f);
		}
		assertTrue("in time", done.getAsBoolean());
	}

	/**
	 * Waits up to 6 s for the first wave and returns its first duck.
	 */
	private Duck firstDuck() {
		playUntil(6, false, () -> scene.getDucks().size > 0);
		return scene.getDucks().get(0);
	}

	@Test
	public void playShowsLevelOneWithItsHud() {
		play();
		assertEquals("[onMenuShown, logEvent START BUTTON, onGameStart, hideBanner]", h.calls.toString());
		assertEquals(1, scene.levelState.level);
		h.step(0.1f);
		// The score is drawn as a six-digit label of zeros.
		assertNotNull(h.find("\"000000\""));
		assertNotNull(h.find("\"LEVEL 1\""));
		// One bullet is drawn for each of the wave's three shots.
		assertEquals(3, h.count("bullet"));
		// The green bar is 6 tenths (the hits level 1 requires) of its 344 pixels, 3 pixels an item.
		assertEquals(68, h.count("hit_counter_green_item"));
	}

	@Test
	public void ducksFlyInTurnToTheirHeadingAndFlyAwayOffTheScreen() {
		play();
		h.step(0.9f);
		assertEquals(0, scene.getDucks().size);
		Duck duck = firstDuck();
		assertEquals(LevelTable.duckCountForLevel(1), scene.getDucks().size);
		// A level has ten ducks, so one spawned leaves 9.
		assertEquals(9, scene.levelState.ducksLeft);
		// Together with the 0.55 s below, this runs 0.05 s past the level-1 life time of 6 s, so
		// the duck's time is up while it sits at (1000, 500).
		h.step(LevelDifficulty.lifeTimeFor(1) - 0.5f);
		// High on the right, it leaves upward when its time is up.
		duck.clearActions();
		duck.setPosition(1000, 500);
		h.step(0.55f);
		assertEquals(DuckState.FLYING_AWAY, duck.state);
		// The heading comes from the centre's movement over one frame, and the rotation must match
		// it within 1 degree.
		float x = duck.getX(Align.center), y = duck.getY(Align.center);
		h.step(1 / 60f);
		double heading = Math.toDegrees(Math.atan2(duck.getY(Align.center) - y, duck.getX(Align.center) - x));
		assertEquals(heading, duck.getRotation(), 1);
		float lastX = x, lastY = y;
		// Steps until the duck is taken off the stage, remembering its last position.
		while (duck.getParent() != null) {
			lastX = duck.getX();
			lastY = duck.getY();
			h.step(1 / 60f);
		}
		assertTrue("left the screen", lastX >= 1280 || lastX + duck.getWidth() <= 0 || lastY >= 720 || lastY + duck.getHeight() <= 0);
		// A duck that flew away leaves its hit-counter slot unmarked.
		assertFalse(scene.hud.hitCounter.hitStates[0]);
		assertTrue(h.printed().contains("sound fly-away"));
		assertNotNull(h.find("\"FLY AWAY!\""));
		h.step(1.1f);
		assertNotNull(h.find("laugh-dog-9"));
		// The next wave takes another of the ten ducks and refills the bullets to 3.
		playUntil(6, false, () -> scene.getDucks().size > 0);
		assertEquals(8, scene.levelState.ducksLeft);
		assertEquals(3, scene.bulletsLeft);
	}

	@Test
	public void aTwoDuckWaveEndsOnceItsDucksAreAllGoneAndKeepsItsHits() {
		play();
		// Level 10 sends two ducks a wave.
		scene.levelState.level = 10;
		firstDuck();
		// One duck leaves early while the other still flies: one next wave, after both.
		Duck[] first = { scene.getDucks().get(0), scene.getDucks().get(1) };
		for (Duck duck : first) {
			duck.clearActions();
			duck.setPosition(1000, 500);
		}
		first[0].flyAway();
		// ducksLeft falls below 8 only when the next wave spawns.
		playUntil(15, false, () -> scene.levelState.ducksLeft < 8);
		// Both leave from one spot and are gone in the same frame: one fly-away, no other wave.
		Duck[] pair = { scene.getDucks().get(0), scene.getDucks().get(1) };
		for (Duck duck : pair) {
			duck.clearActions();
			duck.setPosition(1000, 500);
		}
		h.printed();
		playUntil(15, false, () -> pair[1].getParent() == null);
		assertEquals(1, h.printed().split("sound fly-away").length - 1);
		// Two waves of two have taken four of the ten ducks.
		assertEquals(6, scene.levelState.ducksLeft);
		// The last bullet hits a high duck; the other one is gone before the first lands.
		playUntil(15, false, () -> scene.levelState.ducksLeft < 6);
		Duck shot = scene.getDucks().get(0), other = scene.getDucks().get(1);
		shot.clearActions();
		shot.setPosition(640, 480);
		other.clearActions();
		other.setPosition(100, 600);
		// Two taps in the corner hit nothing and spend two of the three bullets.
		h.touch(20, 20);
		h.touch(20, 20);
		tap(shot);
		playUntil(3, false, () -> shot.getParent() == null);
		// duckIndex is the fallen duck's own slot, and it is marked even though its wave-mate left
		// first.
		assertTrue(scene.hud.hitCounter.hitStates[shot.duckIndex]);
	}

	@Test
	public void shootingHitsMissesAndSpendsBullets() {
		play();
		Duck duck = firstDuck();
		// Waits until the duck's centre is inside the stage and a tap there would hit the duck
		// itself.
		playUntil(2, false, () -> scene.stage.hit(duck.getX(Align.center), duck.getY(Align.center), true) == duck && duck.getY(Align.center) > 0
				&& duck.getY(Align.center) < 720 && duck.getX(Align.center) > 0 && duck.getX(Align.center) < 1280);
		h.printed();
		int score = duck.getScore();
		tap(duck);
		String printed = h.printed();
		// The shot sounds first, then one of two hit sounds, then the vibration, which is on by
		// default.
		assertTrue(printed, printed.matches("(?s)sound gunshoot\nsound hitted_duck(_2)?\nvibrate\n"));
		// The HUD gets the duck's own score plus the 100 bonus named in the label.
		assertEquals(score + 100, scene.hud.score);
		assertEquals(2, scene.bulletsLeft);
		assertNotNull(h.find("\"GREAT SHOT, 100 BONUS SCORE\""));
		h.step(0.1f);
		// The falling duck takes no second hit: the same tap only misses.
		tap(duck);
		assertEquals("sound gunshoot\nsound missed_shoot\n", h.printed());
		assertEquals(score + 100, scene.hud.score);
		h.tap("pause-button");
		// The pause button spent no bullet: three less the hit and the miss leaves 1.
		assertEquals(1, scene.bulletsLeft);
		scene.pausePanel.hide();
		h.step(0.5f);
		// Half a second later, the falling duck's slot is still unmarked.
		assertFalse(scene.hud.hitCounter.hitStates[0]);
		playUntil(3, false, () -> duck.getParent() == null);
		assertTrue("marked hit once fallen", scene.hud.hitCounter.hitStates[0]);

		Duck next = firstDuck();
		h.printed();
		// Three shots near the top edge all miss.
		for (int shot = 0; shot < 3; shot++) h.touch(640, 700);
		assertEquals(3, h.printed().split("sound missed_shoot").length - 1);
		assertEquals(0, scene.bulletsLeft);
		// Missing with the last bullet makes the duck fly away.
		assertEquals(DuckState.FLYING_AWAY, next.state);
		h.touch(640, 700);
		assertEquals(0, scene.bulletsLeft);
		// With no bullets left, a tap spends nothing and makes no sound.
		assertEquals("", h.printed());
	}

	@Test
	public void theDogPeeksAndScoresOnceWhenShot() {
		play();
		firstDuck();
		// Starts the dog's reveal directly; 0.6 s later the dog is up to be shot.
		new DogRevealAction(new WaveSpawner(scene)).run();
		h.step(0.6f);
		h.printed();
		tap(scene.dog);
		assertEquals("sound gunshoot\nsound dog_hitted\n", h.printed());
		// The dog is worth 100, and its value is drawn as a label.
		assertEquals(100, scene.hud.score);
		assertNotNull(h.find("\"100\""));
		// The dog scores only once: a second tap is a miss.
		tap(scene.dog);
		assertEquals("sound gunshoot\nsound missed_shoot\n", h.printed());
		assertEquals(100, scene.hud.score);
	}

	@Test
	public void aPassedLevelPacksItsHitsIsSavedAndLeadsToTheNext() {
		play();
		// Level 10 needs 6 hits and sends two ducks a wave.
		scene.levelState.level = 10;
		GameScene.completedLevels = 1;
		Duck first = firstDuck();
		// The first wave is left to fly away unshot, so two of the ten ducks are missed and
		// shooting all the rest gives 8 hits.
		playUntil(10, false, () -> first.getParent() == null && scene.getDucks().size == 0);
		playUntil(200, true, () -> scene.levelPanel.isVisible());
		assertTrue(h.printed().contains("sound level_complete"));
		// The hits are packed to the front of the counter, even though the misses came first.
		assertEquals("[true, true, true, true, true, true, true, true, false, false]",
				java.util.Arrays.toString(scene.hud.hitCounter.hitStates));
		int score = scene.hud.score;
		assertTrue(h.calls.contains("submitScore " + score));
		assertTrue(h.calls.contains("showInterstitial"));
		// The level number, 10, in two digits.
		assertEquals(2, h.count("digits"));
		// The panel slides in over 0.3 s.
		h.step(0.5f);
		h.tap("next-level-button");
		// The next-level button moves on to level 11 and empties the hit counter.
		assertEquals(11, scene.levelState.level);
		assertEquals(0, scene.hud.hitCounter.countHits());
		h.step(0.5f);
		assertFalse(scene.levelPanel.isVisible());
		assertNotNull(h.find("\"LEVEL 11\""));
		// Level 11 requires 7 hits.
		assertEquals(80, h.count("hit_counter_green_item"));
		// A new application on the same home reads the best score back from the saved preferences.
		h = new Harness(home.getRoot());
		assertEquals(score, Settings.getInstance().getBestScore());
	}

	@Test
	public void missingTheLevelShowsTheFailedDialog() {
		play();
		// With one duck left, the level ends after this wave, and since nothing is shot it fails.
		scene.levelState.ducksLeft = 1;
		playUntil(30, false, () -> scene.failPanel.isVisible());
		assertTrue(h.printed().contains("sound level-failed"));
		// Failing submits the score, 0 here, as the last platform call.
		assertEquals("submitScore 0", h.calls.get(h.calls.size() - 1));
		h.step(0.5f);
		// The score and the best score, 0 each, one digit each.
		assertEquals(2, h.count("digits"));
		assertTrue(h.find("watch-video-button") != null);
	}

	@Test
	public void pauseFreezesThePlayAndItsButtonsWork() {
		play();
		Duck duck = firstDuck();
		h.tap("pause-button");
		assertTrue(scene.pausePanel.isVisible());
		// While paused, the duck's x stays fixed for a whole second.
		float x = duck.getX();
		h.step(1);
		assertEquals(x, duck.getX(), 0);
		// A tap while paused fires no shot.
		h.touch(640, 700);
		assertEquals(3, scene.bulletsLeft);
		// Key 111, libGDX's Escape, closes the pause panel, and the duck moves again.
		h.type("key 111");
		h.step(0.5f);
		assertFalse(scene.pausePanel.isVisible());
		h.step(0.1f);
		assertTrue(duck.getX() != x);
		// Key 4, Android's Back, opens the pause panel, which the resume button then closes.
		h.type("key 4");
		h.step(0.5f);
		h.tap("resume-button");
		h.step(0.5f);
		assertFalse(scene.pausePanel.isVisible());
		h.tap("pause-button");
		h.step(0.5f);
		// Adds score so the restart can be seen to clear it.
		scene.hud.addScore(500);
		h.tap("restart-button");
		assertEquals("logEvent RESTART", h.calls.get(h.calls.size() - 1));
		assertEquals(1, scene.levelState.level);
		assertEquals(0, scene.hud.score);
		assertEquals(0, scene.getDucks().size);
		h.step(0.5f);
		h.tap("pause-button");
		h.step(0.5f);
		h.tap("home-button");
		assertTrue(h.game.getScreen() instanceof MainMenuScreen);

		play();
		scene.levelState.ducksLeft = 1;
		playUntil(30, false, () -> scene.failPanel.isVisible());
		// Escape while the fail dialog shows does not open the pause panel.
		h.type("key 111");
		assertFalse(scene.pausePanel.isVisible());
	}

	@Test
	public void passingTheLastLevelEndsTheGame() {
		play();
		scene.levelState.level = 50;
		// Shoots every duck of level 50 until the end message is drawn.
		playUntil(200, true, () -> h.find("\"TOUCH ANYWHERE TO EXIT TO MENU...\"") != null);
		assertNull(h.find("next-level-button"));
		assertTrue("perfect bonus", scene.hud.score > 10000);
		assertNotNull(h.find("\"YOU ARE THE REAL DUCK HUNTER!!! MORE LEVELS COMING"));
		int bullets = scene.bulletsLeft;
		// The exit touch fires no shot and returns to the menu.
		h.touch(640, 400);
		assertEquals(bullets, scene.bulletsLeft);
		assertTrue(h.game.getScreen() instanceof MainMenuScreen);
	}
}
