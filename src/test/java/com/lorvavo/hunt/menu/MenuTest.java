/*
 * Drives the main menu and its settings dialog with taps and key codes. It checks the platform
 * calls, the printed sounds and music, and the preferences file under the temporary home. A second
 * Harness on the same home stands for a restart, and the last test resizes the window to check
 * that the viewport maps taps by the new size.
 */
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
		// Preferences live under the temporary home as .prefs/hunt, and nothing has been written
		// to them yet.
		File prefs = new File(home.getRoot(), ".prefs/hunt");
		assertFalse(prefs.exists());
		h.step(1);
		// A second in, the file holds hard mode off.
		assertTrue(new String(Files.readAllBytes(prefs.toPath())).contains("<entry key=\"hard.mode\">false</entry>"));
		h.step(2);
		// By three seconds in, the menu has called onMenuShown again, after the button calls.
		assertEquals("onMenuShown", h.calls.get(h.calls.size() - 1));
		h.tap("settings-button");
		// Key 111, Escape, closes the settings dialog without quitting.
		h.type("key 111");
		assertTrue(h.app.isRunning());
		h.step(0.5f);
		assertNull(h.find("settings-title"));
		// Key 4, Back, exits the application from the bare menu.
		h.type("key 4");
		assertFalse(h.app.isRunning());
	}

	@Test
	public void settingsAreStoredShownAndKeptAcrossARestart() {
		Harness h = new Harness(home.getRoot());
		MainMenuScreen menu = (MainMenuScreen) h.game.getScreen();
		h.tap("settings-button");
		h.step(0.5f);
		assertNotNull(h.find("settings-title"));
		// A tap on the dialog's own background leaves it open; a tap at (5, 5), outside it, closes
		// it.
		h.tap("popup");
		h.step(0.5f);
		assertTrue(menu.settingsPanel.isVisible());
		h.touch(5, 5);
		h.step(0.5f);
		assertFalse(menu.settingsPanel.isVisible());

		h.tap("settings-button");
		h.step(0.5f);
		// The dialog is the settings panel's second child, and its OK button lines up under the
		// selected mode's button: easy by default, hard once tapped.
		SettingsDialog dialog = (SettingsDialog) menu.settingsPanel.getChildren().get(1);
		assertEquals(dialog.easyModeButton.getX(), dialog.okButton.getX(), 0);
		h.tap("settings-mode-hard");
		assertTrue(Settings.getInstance().isHardMode());
		assertEquals(dialog.hardModeButton.getX(), dialog.okButton.getX(), 0);
		h.step(0.2f);
		assertNull(h.find("selection_no"));
		h.tap("vibro");
		h.step(0.2f);
		assertFalse(Settings.getInstance().isVibroOn());
		assertNotNull(h.find("selection_no"));
		h.printed();
		// The click sounds before sound is switched off, and then the music stops.
		h.tap("settings_audio_on");
		assertFalse(Settings.getInstance().isSoundOn());
		assertEquals("sound menu_button_click\nmusic off\n", h.printed());
		h.step(0.2f);
		assertNotNull(h.find("settings_audio_off"));
		// With sound off, the buttons make no click, and the topmost facebook-button calls
		// openFacebook rather than inviteFriends as on the bare menu.
		h.tap("leaderboard-button");
		h.tap("facebook-button");
		assertEquals("", h.printed());
		assertTrue(h.calls.toString().endsWith("showLeaderboard, openFacebook]"));

		h = new Harness(home.getRoot());
		// Sound is still off after the restart, so no music starts.
		assertEquals("", h.printed());
		assertTrue(Settings.getInstance().isHardMode());
		assertFalse(Settings.getInstance().isVibroOn());
		h.tap("settings-button");
		h.step(0.5f);
		dialog = (SettingsDialog) ((MainMenuScreen) h.game.getScreen()).settingsPanel.getChildren().get(1);
		assertEquals(dialog.hardModeButton.getX(), dialog.okButton.getX(), 0);
		assertNotNull(h.find("selection_no"));
		h.tap("settings_audio_off");
		// Switching audio on starts the music without a click, because sound was off when the
		// button was tapped.
		assertEquals("music on\n", h.printed());
		h.tap("settings-mode-easy");
		assertFalse(Settings.getInstance().isHardMode());
	}

	@Test
	public void debugStatsAndTheScreenSizeReachTheScreens() {
		Harness h = new Harness(home.getRoot());
		h.step(1);
		h.printed();
		// Key 44, libGDX's P, prints the draw calls and the frames per second.
		h.type("key 44");
		assertTrue(h.printed().matches("DRAW CALLS: [1-9][0-9]*\nFPS: 60\n"));
		MainMenuScreen menu = (MainMenuScreen) h.game.getScreen();
		assertEquals(1280, menu.stage.getViewport().getScreenWidth());
		assertEquals(720, menu.stage.getViewport().getScreenHeight());
		// After the resize the viewport takes the new height, and the game screen made afterwards
		// gets it too.
		h.app.resize(1280, 800);
		assertEquals(800, menu.stage.getViewport().getScreenHeight());
		// The leaderboard button's middle, (446, 147) on the stage, is pixel row 800 - 147 now.
		h.type("touch 446 653");
		assertEquals("showLeaderboard", h.calls.get(h.calls.size() - 1));
		h.tap("play-button");
		assertEquals(800, ((GameScene) h.game.getScreen()).stage.getViewport().getScreenHeight());
	}
}
