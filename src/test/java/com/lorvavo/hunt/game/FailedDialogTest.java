/*
 * Fails a level and then works the fail dialog's buttons by taps, as a player would, checking the
 * platform calls each one makes. The calls cover sharing, inviting, the video ad, restarting and
 * going home. The second failure checks that the video button is gone.
 */
package com.lorvavo.hunt.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvavo.hunt.Harness;
import com.lorvavo.hunt.menu.MainMenuScreen;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The buttons of the dialog that shows when a level is failed. */
public class FailedDialogTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private Harness h;
	private GameScene scene;

	private void failLevel() {
		// With one duck left, the level ends after the current wave, and since nothing is shot it
		// fails.
		scene.levelState.ducksLeft = 1;
		// Waits at most 30 s of frames for the panel. The extra half second lets it finish
		// appearing, and clearing the calls leaves only those the buttons make.
		for (int n = 0; n < 60 * 30 && !scene.failPanel.isVisible(); n++) h.step(1 / 60f);
		h.step(0.5f);
		h.calls.clear();
	}

	@Test
	public void failedDialogButtons() {
		h = new Harness(home.getRoot());
		h.tap("play-button");
		scene = (GameScene) h.game.getScreen();
		failLevel();
		h.tap("twitter-button");
		List<String> facebook = h.findAll("facebook-button");
		// The dialog draws two facebook-button regions: the first shares on Facebook, the second
		// invites friends.
		h.tapDraw(facebook.get(0));
		h.tapDraw(facebook.get(1));
		h.tap("watch-video-button");
		assertTrue(scene.allowRetry);
		assertEquals("[shareOnTwitter, shareOnFacebook, inviteFriends, showVideoAd, logEvent WATCH VIDEO]", h.calls.toString());
		h.calls.clear();
		h.tap("fail-restart-button");
		assertEquals("[hideAd, logEvent RESTART]", h.calls.toString());
		assertEquals(1, scene.levelState.level);
		assertEquals(0, scene.hud.score);
		h.step(0.5f);
		assertFalse(scene.failPanel.isVisible());

		failLevel();
		// A second failure draws no video button.
		assertNull(h.find("watch-video-button"));
		h.tap("home-button");
		assertEquals("[hideAd, onMenuShown]", h.calls.toString());
		assertTrue(h.game.getScreen() instanceof MainMenuScreen);
	}
}
