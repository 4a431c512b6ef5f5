/*
 * Checks what starting the game gives: the main menu, a single onMenuShown call to the platform,
 * music printed as on, and the menu's buttons and logo drawn. It then checks that a tap still
 * reaches the play button after the window is resized.
 */
package com.lorvavo.hunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorvavo.hunt.menu.MainMenuScreen;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@Test
	public void startShowsTheMainMenuWithMusic() {
		Harness harness = new Harness(home.getRoot());
		assertTrue(harness.game.getScreen() instanceof MainMenuScreen);
		assertEquals("[onMenuShown]", harness.calls.toString());
		assertTrue(harness.printed().contains("music on"));
		for (String button : new String[] { "play-button", "leaderboard-button", "settings-button", "rate-us-button",
				"facebook-button", "logo" }) {
			assertNotNull(button, harness.find(button));
		}
	}

	@Test
	public void aResizedWindowTakesTapsAtItsNewSize() {
		Harness harness = new Harness(home.getRoot());
		// Doubles the window, so a tap given in window pixels must be mapped back to the stage to
		// hit the play button.
		harness.app.resize(2560, 1440);
		// The play button's middle, 147 pixels above the bottom edge of the larger window.
		harness.type("touch 640 1292");
		// Starting play logs the button, tells the platform play began and hides the banner, in
		// that order.
		assertEquals("[onMenuShown, logEvent START BUTTON, onGameStart, hideBanner]", harness.calls.toString());
	}
}
