package com.lorvavo.hunt;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.lorvavo.hunt.menu.MainMenuScreen;
import java.util.HashMap;
import java.util.Map;

/** The game: loads the shared art, font and sounds, then shows the main menu. */
public final class DuckHuntGame extends Game {

	private static final String[] SOUND_NAMES = { "dog_hitted", "dog_win", "fly-away", "gunshoot", "hitted_duck",
			"hitted_duck_2", "level-failed", "level_complete", "menu_button_click", "missed_shoot" };

	private static DuckHuntGame instance;

	/** The ad, leaderboard and social services of the device. */
	public final Platform platform;

	/** The one batch every screen draws with. */
	public SpriteBatch batch;

	/** Height in pixels of the ad banner strip along the top edge. */
	public float bannerHeight;

	Music music;

	private TextureAtlas gameAtlas;
	private TextureAtlas menuAtlas;
	private BitmapFont font;
	private final Map<String, Sound> sounds = new HashMap<String, Sound>();

	public DuckHuntGame(Platform platform) {
		this.platform = platform;
		instance = this;
	}

	public static DuckHuntGame getInstance() {
		return instance;
	}

	@Override
	public void create() {
		// Android's back key must reach the screens' BackKeyListener.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		batch = new SpriteBatch();
		gameAtlas = new TextureAtlas(Gdx.files.internal("game.atlas"));
		menuAtlas = new TextureAtlas(Gdx.files.internal("menu.atlas"));
		font = new BitmapFont();
		for (String name : SOUND_NAMES) {
			sounds.put(name, Gdx.audio.newSound(Gdx.files.internal("sounds/" + name + ".mp3")));
		}
		music = Gdx.audio.newMusic(Gdx.files.internal("sounds/music.mp3"));
		music.setLooping(true);
		bannerHeight = Gdx.graphics.getHeight() * 0.1f;
		setScreen(new MainMenuScreen());
	}

	public AtlasRegion getGameRegion(String name) {
		return gameAtlas.findRegion(name);
	}

	public AtlasRegion getMenuRegion(String name) {
		return menuAtlas.findRegion(name);
	}

	public BitmapFont getFont() {
		return font;
	}

	/** Plays a sound effect, unless sound is switched off in the settings. */
	public void playSound(String name) {
		if (Settings.getInstance().isSoundOn()) {
			sounds.get(name).play();
		}
	}
}
