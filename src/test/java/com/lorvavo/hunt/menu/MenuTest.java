package com.lorvavo.hunt.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvavo.hunt.Harness;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.game.GameScene;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The main menu and its settings dialog, driven by taps and keys as a player gives them. */
public class MenuTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@Test
	public void menuButtonsCallThePlatformAndBackQuits() throws Exception {
		Harness h = new Harness(home.getRoot());
		h.printed();
		h.tap("rate-us-button");
		h.tap("leaderboard-button");
		h.tap("facebook-button");
		assertEquals("[onMenuShown, rateApp, showLeaderboard, inviteFriends]", h.calls.toString());
		assertEquals("sound menu_button_click\n".repeat(3), h.printed());
		File prefs = new File(home.getRoot(), ".prefs/hunt");
		assertFalse(prefs.exists());
		h.step(1);
		assertTrue(new String(Files.readAllBytes(prefs.toPath())).contains("hard.mode=false"));
		h.step(2);
		assertEquals("onMenuShown", h.calls.get(h.calls.size() - 1));
		h.tap("settings-button");
		h.type("key 131");
		assertTrue(h.app.isRunning());
		h.step(0.5f);
		assertNull(h.find("settings-title"));
		h.type("key 4");
		assertFalse(h.app.isRunning());
	}

	@Test
	public void settingsAreStoredShownAndKeptAcrossARestart() {
		Harness h = new Harness(home.getRoot());
		MainMenuScreen menu = (MainMenuScreen) h.game.d();
		h.tap("settings-button");
		h.step(0.5f);
		assertNotNull(h.find("settings-title"));
		h.tap("popup");
		h.step(0.5f);
		assertTrue(menu.settingsPanel.f_3);
		h.touch(5, 5);
		h.step(0.5f);
		assertFalse(menu.settingsPanel.f_3);

		h.tap("settings-button");
		h.step(0.5f);
		SettingsDialog dialog = (SettingsDialog) menu.settingsPanel.r_3.a(1);
		assertEquals(dialog.easyModeButton.h_2, dialog.okButton.h_2, 0);
		h.tap("settings-mode-hard");
		assertTrue(Settings.getInstance().isHardMode());
		assertEquals(dialog.hardModeButton.h_2, dialog.okButton.h_2, 0);
		h.step(0.2f);
		assertNull(h.find("selection_no"));
		h.tap("vibro");
		h.step(0.2f);
		assertFalse(Settings.getInstance().isVibroOn());
		assertNotNull(h.find("selection_no"));
		h.printed();
		h.tap("settings_audio_on");
		assertFalse(Settings.getInstance().isSoundOn());
		assertEquals("sound menu_button_click\nmusic off\n", h.printed());
		h.step(0.2f);
		assertNotNull(h.find("settings_audio_off"));
		h.tap("leaderboard-button");
		h.tap("facebook-button");
		assertEquals("", h.printed());
		assertTrue(h.calls.toString().endsWith("showLeaderboard, openFacebook]"));

		h = new Harness(home.getRoot());
		assertEquals("", h.printed());
		assertTrue(Settings.getInstance().isHardMode());
		assertFalse(Settings.getInstance().isVibroOn());
		h.tap("settings-button");
		h.step(0.5f);
		dialog = (SettingsDialog) ((MainMenuScreen) h.game.d()).settingsPanel.r_3.a(1);
		assertEquals(dialog.hardModeButton.h_2, dialog.okButton.h_2, 0);
		assertNotNull(h.find("selection_no"));
		h.tap("settings_audio_off");
		assertEquals("music on\n", h.printed());
		h.tap("settings-mode-easy");
		assertFalse(Settings.getInstance().isHardMode());
	}

	@Test
	public void debugStatsAndTheScreenSizeReachTheScreens() {
		Harness h = new Harness(home.getRoot());
		h.step(1);
		h.printed();
		h.type("key 44");
		assertEquals("DRAW CALLS: " + h.game.batch.frame.size() + "\nFPS: 60\n", h.printed());
		MainMenuScreen menu = (MainMenuScreen) h.game.d();
		assertEquals(1280, menu.stage.b.f_3);
		assertEquals(720, menu.stage.b.g);
		h.game.resize(1280, 800);
		assertEquals(800, menu.stage.b.g);
		// The leaderboard button's middle, (446, 147) on the stage, is pixel row 800 - 1 - 147 now.
		h.type("touch 446 652");
		assertEquals("showLeaderboard", h.calls.get(h.calls.size() - 1));
		h.tap("play-button");
		assertEquals(720, ((GameScene) h.game.d()).stage.b.g);
	}
}
