package com.lorvavo.hunt.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.lorvavo.hunt.DuckHuntGame;

/** Starts the game on the desktop, 1280 x 720. */
public final class DesktopLauncher {

	public static void main(String[] args) {
		new LwjglApplication(new DuckHuntGame(new DesktopPlatform()), 1280, 720).run();
		System.exit(0);
	}
}
