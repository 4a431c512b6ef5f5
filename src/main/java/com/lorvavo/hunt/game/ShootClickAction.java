package com.lorvavo.hunt.game;

import com.lorvavo.hunt.DuckHuntGame;

/** When user shoot the gun directly on hard mode. */
final class ShootClickAction implements Runnable {

	final GameScene scene;

	ShootClickAction(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		// When shooting is blocked, nothing happens, not even the crosshair animation.
		if (scene.canShoot()) {
			// Stop the running actions before scaling again.
			scene.crosshair.b();
			
			scene.crosshair.a(com.badlogic.gdx.e.a.a.a_2.a(
					com.badlogic.gdx.e.a.a.a_2.b(1.2f, 1.2f, 0.05f),
					com.badlogic.gdx.e.a.a.a_2.b(1.0f, 1.0f, 0.2f)));

			// User is now wasting his/her bullet.
			scene.loseLife();
			
			DuckHuntGame.getInstance().playSound("gunshoot");
			
			// Check if user shoot anything.
			com.badlogic.gdx.e.a.b_2 actor = scene.stage.a(scene.crosshair.a(1),
									  scene.crosshair.b(1));
			
			if (actor instanceof Duck) {
				scene.onDuckHit((Duck) actor);

			} else if (actor instanceof DogAnimator) {
				// Oh! You were aiming to hit the dog.
				scene.onDogHit((DogAnimator) actor);
				
			} else {
				DuckHuntGame.getInstance().playSound("missed_shoot");
			}
		}
	}
}
