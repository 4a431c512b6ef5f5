/*
 * Plays in hard mode, where taps on the field fire nothing, the crosshair is moved by the
 * accelerometer, and the shoot button fires at the crosshair. The test drives the tilt with
 * console commands, checks how far one frame moves the crosshair and where the stage edges stop
 * it, then places a duck under it and spends the bullets with the button.
 */
package com.lorvavo.hunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Align;
import com.lorvavo.hunt.Harness;
import com.lorvavo.hunt.Settings;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Hard mode: the crosshair moves with the tilt and the shoot button fires at it. */
public class HardModeTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@Test
	public void theShootButtonFiresAtTheTiltedCrosshair() {
		Harness h = new Harness(home.getRoot());
		Settings.getInstance().setHardMode(true);
		// Tilt (3, 0) is the rest position: the next checks show that the crosshair holds still
		// there.
		h.type("tilt 3 0");
		h.tap("play-button");
		GameScene scene = (GameScene) h.game.getScreen();
		h.step(1.2f);
		assertNotNull(h.find("cross"));
		assertNotNull(h.find("shoot-button"));
		float x = scene.crosshair.getX(), y = scene.crosshair.getY();
		h.step(0.5f);
		assertEquals(x, scene.crosshair.getX(), 0);
		assertEquals(y, scene.crosshair.getY(), 0);
		// Y below 0 moves the crosshair left, and X above 3 moves it down: a distance of 2 from
		// rest gives 10 pixels in one frame.
		h.type("tilt 3 -2");
		assertEquals(x - 10, scene.crosshair.getX(), 0.01);
		h.type("tilt 5 20");
		assertEquals(y - 10, scene.crosshair.getY(), 0.01);
		// Held for 3 s, tilt (5, 20) drives it to the right edge and the bottom, where it stops.
		h.step(3);
		assertEquals(1280 - scene.crosshair.getWidth(), scene.crosshair.getX(), 0.01);
		assertEquals(0, scene.crosshair.getY(), 0);
		// Tilt (1, -3) drives it left and up, to x 0 and a top that stops below the banner strip.
		h.type("tilt 1 -3");
		h.step(2);
		assertEquals(0, scene.crosshair.getX(), 0.01);
		assertEquals(720 - scene.crosshair.getHeight() - h.game.bannerHeight, scene.crosshair.getY(), 0.01);
		// Back to rest, so the crosshair keeps still for the shot.
		h.type("tilt 3 0");

		h.printed();
		// In hard mode a tap on the field prints no sound and spends no bullet.
		h.touch(640, 400);
		assertEquals("", h.printed());
		assertEquals(3, scene.bulletsLeft);
		Duck duck = scene.getDucks().get(0);
		// The duck is stopped and centred on the crosshair, so the button's shot has to hit it.
		duck.clearActions();
		duck.setPosition(scene.crosshair.getX(Align.center) - duck.getWidth() / 2, scene.crosshair.getY(Align.center) - duck.getHeight() / 2);
		int score = duck.getScore();
		h.tap("shoot-button");
		String printed = h.printed();
		// The button's click sounds first, then the shot, one of two hit sounds, and the
		// vibration.
		assertTrue(printed, printed.matches("(?s)sound menu_button_click\nsound gunshoot\nsound hitted_duck(_2)?\nvibrate\n"));
		assertEquals(2, scene.bulletsLeft);
		assertEquals(DuckState.SHOT, duck.state);
		assertEquals(score + 100, scene.hud.score);
		h.step(0.02f);
		// Shortly after a shot, the crosshair is scaled above 1.
		assertTrue(scene.crosshair.getScaleX() > 1);
		h.tap("shoot-button");
		h.tap("shoot-button");
		assertEquals(0, scene.bulletsLeft);
		// With no bullets left, the button spends nothing.
		h.tap("shoot-button");
		assertEquals(0, scene.bulletsLeft);
	}
}
