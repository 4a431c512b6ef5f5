package com.lorvavo.hunt.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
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
			scene.crosshair.clearActions();
			
			scene.crosshair.addAction(Actions.sequence(
					Actions.scaleTo(1.2f, 1.2f, 0.05f),
					Actions.scaleTo(1.0f, 1.0f, 0.2f)));

			// User is now wasting his/her bullet.
			scene.loseLife();
			
			DuckHuntGame.getInstance().playSound("gunshoot");
			
			// Check if user shoot anything.
			Actor actor = scene.stage.hit(scene.crosshair.getX(Align.center),
									  scene.crosshair.getY(Align.center), true);
			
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
