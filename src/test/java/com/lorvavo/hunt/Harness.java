package com.lorvavo.hunt;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.math.MathUtils;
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
		MathUtils.random.setSeed(7);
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
		type("touch " + Math.round(x) + " " + Math.round(720 - y));
	}

	/** The last frame's draws of this region or text ("name x y w h"), bottom first. */
	public List<String> findAll(String name) {
		List<String> found = new ArrayList<String>();
		for (String draw : app.screen()) if (draw.startsWith(name + " ")) found.add(draw);
		return found;
	}

	/** The topmost draw of this region or text, or null. */
	public String find(String name) {
		List<String> found = findAll(name);
		return found.isEmpty() ? null : found.get(found.size() - 1);
	}

	/** Taps the middle of the topmost draw of this region or text. */
	public void tap(String name) {
		tapDraw(find(name));
	}

	/** Taps the middle of a draw. */
	public void tapDraw(String draw) {
		String[] v = draw.split(" ");
		int n = v.length;
		touch(Integer.parseInt(v[n - 4]) + Integer.parseInt(v[n - 2]) / 2f, Integer.parseInt(v[n - 3]) + Integer.parseInt(v[n - 1]) / 2f);
	}

	/** How many draws of this region or text the last frame made. */
	public int count(String name) {
		return findAll(name).size();
	}

	/** The printed lines since the last call. */
	public String printed() {
		String text = out.toString();
		out.reset();
		return text;
	}
}
