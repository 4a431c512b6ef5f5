package com.lorvavo.hunt;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Starts the game as the launcher does, with a recording Platform, and plays it as a user would. */
public final class Harness {
	public final List<String> calls = new ArrayList<String>();
	public final ByteArrayOutputStream out = new ByteArrayOutputStream();
	public final DuckHuntGame game;
	public final LwjglApplication app;

	public Harness(File home) {
		System.setProperty("user.home", home.getPath());
		System.setOut(new PrintStream(out, true));
		com.badlogic.gdx.math.ab.random.setSeed(7);
		Platform platform = (Platform) Proxy.newProxyInstance(Platform.class.getClassLoader(),
				new Class<?>[] { Platform.class }, (proxy, method, args) -> {
					calls.add(method.getName() + (args == null ? "" : " " + args[0]));
					return null;
				});
		game = new DuckHuntGame(platform);
		app = new LwjglApplication(game, 1280, 720);
		step(0.1f);
	}

	/** Renders frames of 1/60 s for the given seconds. */
	public void step(float seconds) {
		for (int n = Math.round(seconds * 60); n > 0; n--) app.frame(1 / 60f);
	}

	/** Types a console command, then renders a frame. */
	public void type(String command) {
		app.input(command);
		step(1 / 60f);
	}

	/** Taps a stage point (counted from the bottom-left corner). */
	public void touch(float x, float y) {
		type("touch " + Math.round(x) + " " + Math.round(719 - y));
	}

	/** The last frame's draw of this region or text ("name x y w h"), the topmost one, or null. */
	public String find(String name) {
		String found = null;
		for (String draw : game.batch.frame) if (draw.startsWith(name + " ")) found = draw;
		return found;
	}

	/** Taps the middle of the topmost draw of this region or text. */
	public void tap(String name) {
		String[] v = find(name).substring(name.length() + 1).split(" ");
		touch(Integer.parseInt(v[0]) + Integer.parseInt(v[2]) / 2f, Integer.parseInt(v[1]) + Integer.parseInt(v[3]) / 2f);
	}

	/** How many draws of this region or text the last frame made. */
	public int count(String name) {
		int count = 0;
		for (String draw : game.batch.frame) if (draw.startsWith(name + " ")) count++;
		return count;
	}

	/** The printed lines since the last call. */
	public String printed() {
		String text = out.toString();
		out.reset();
		return text;
	}
}
