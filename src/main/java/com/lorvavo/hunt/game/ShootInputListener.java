package com.lorvavo.hunt.game;

import com.lorvavo.hunt.DuckHuntGame;

/** A listener for when the scene is not in gun mode,
 *  it shoots at the touched point of the screen. */
public final class ShootInputListener extends com.badlogic.gdx.e.a.h {
	
	private GameScene scene;
	
	public ShootInputListener(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		if (!scene.canShoot())
			return false;
		
		com.badlogic.gdx.e.a.b_2 actor = scene.stage.a(x, y);
		// Taps on the pause button or the exit overlay are ignored before loseLife, so they spend
		// no bullet.
		if (actor != null && ("pause-button".equals(actor.d_3) || "exit-group".equals(actor.d_3)))
			return false;
		
		// The bullet is spent before the hit test; the first shot bonus in onDuckHit counts on
		// this.
		scene.loseLife();
		DuckHuntGame.getInstance().playSound("gunshoot");
		
		if (actor instanceof Duck) {
			scene.onDuckHit((Duck) actor);

		} else if (actor instanceof DogAnimator) {
			scene.onDogHit((DogAnimator) actor);

		} else {
			DuckHuntGame.getInstance().playSound("missed_shoot");
		}
		
		return true;
	}
}
