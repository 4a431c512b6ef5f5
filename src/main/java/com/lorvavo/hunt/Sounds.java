package com.lorvavo.hunt;

/** The background music. */
public final class Sounds {

	/** Loops the music while sound is on, and stops it otherwise. */
	public static void playBackgroundMusic() {
		if (Settings.getInstance().isSoundOn()) {
			DuckHuntGame.getInstance().music.play();
		} else {
			DuckHuntGame.getInstance().music.stop();
		}
	}
}
