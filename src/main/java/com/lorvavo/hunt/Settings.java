/*
 * Reads and writes the player's options and best score in the preferences store named "hunt",
 * through one shared instance. Getters fall back to defaults for missing keys: hard mode off,
 * vibration and sound on, best score 0. setHardMode flushes its change at once.
 */
package com.lorvavo.hunt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/** The player's settings and best score, kept in the application's preferences. */
public final class Settings {

	private static final String NAME = "hunt";

	private static Settings instance;

	public final Preferences preferences = Gdx.app.getPreferences(NAME);

	/** The settings of the running application. */
	public static Settings getInstance() {
		// Rebuilt when the running application now hands out another store, as after a restart, so
		// the instance follows the current application.
		if (instance == null || instance.preferences != Gdx.app.getPreferences(NAME)) {
			instance = new Settings();
		}
		return instance;
	}

	public boolean isHardMode() {
		return preferences.getBoolean("hard.mode", false);
	}

	public void setHardMode(boolean hardMode) {
		preferences.putBoolean("hard.mode", hardMode).flush();
	}

	public boolean isVibroOn() {
		return preferences.getBoolean("vibro", true);
	}

	public boolean isSoundOn() {
		return preferences.getBoolean("sound", true);
	}

	public int getBestScore() {
		return preferences.getInteger("best.score", 0);
	}
}
