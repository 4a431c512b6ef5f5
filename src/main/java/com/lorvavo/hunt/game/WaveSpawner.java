package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Settings;
import com.lorvavo.hunt.screen.hud.HitCounter;

/** Spawns a new wave of ducks, or ends the level when it is over. */
final class WaveSpawner implements Runnable {

	final GameScene scene;

	WaveSpawner(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// With no shots left the level ends here instead of spawning a wave.
		if (scene.levelState.ducksLeft <= 0) {
			// Move all hits to the front of the icons.
			HitCounter counter = scene.hud.hitCounter;
			// Packs the hits to the front of the icons, e.g. hits on icons 2, 5 and 7 become icons
			// 0, 1 and 2.
			int hitCount = counter.countHits();
			for (int i = 0; i < counter.hitStates.length; i++) {
				counter.hitStates[i] = false;
			}

			for (int i = 0; i < hitCount; i++) {
				counter.hitStates[i] = true;
			}
			counter.setHit(0, counter.hitStates[0]);

			// All ten hits add 10000 before the best score is saved, so the bonus counts toward
			// it.
			if (scene.hud.hitCounter.countHits() == 10) {
				scene.showMessage("PERFECT! 10000 BONUS!",
						Gdx.graphics.getWidth() / 2.0f,
						Gdx.graphics.getHeight() / 2.0f, 1, Color.BLACK);

				scene.hud.addScore(10000);
			}
			
			Settings settings = Settings.getInstance();
			int score = scene.hud.score;
			// The best score is only written when it is beaten.
			if (score > settings.getBestScore()) {
				settings.preferences
						.putInteger("best.score", score)
						.flush();
			}
			
			DuckHuntGame.getInstance().platform.submitScore(scene.hud.score);
			// The level result waits 1.5 seconds so the repacked icons and any bonus message can
			// show.
			scene.runAfterDelay(1.5f, new LevelEndAction(scene));
			return;
		}
		
		scene.waveHits = 0;
		
		// Every wave starts with three bullets.
		scene.bulletsLeft = 3;
		scene.hud.setBulletCount(scene.bulletsLeft);
		
		// Spawn the duck count of this level.
		for (int i = 0; i < LevelTable.duckCountForLevel(scene.levelState.level); i++) {
			scene.addActor(new Duck(scene.levelState));
		}
		
		int index = 9 - scene.levelState.ducksLeft;
		scene.hud.hitCounter.hitIcons[index].addAction(Actions.forever(
                Actions.sequence(Actions.alpha(0.0f, 0.2f),
                Actions.alpha(1.0f, 0.2f))));

		// The more duck you have the higher chances you to get an extra dog.
		if (MathUtils.random() <= (0.1f * LevelTable.duckCountForLevel(scene.levelState.level))) {
			scene.runAfterDelay(MathUtils.random(0.3f, 1.0f),
					new DogRevealAction(this));
		}
	}
}
