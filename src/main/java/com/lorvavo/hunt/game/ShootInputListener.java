/*
 * Shoots in easy mode: each touch on the stage is a shot at the touched point, which spends a
 * bullet and passes the actor hit to the duck or dog handler.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.lorvavo.hunt.DuckHuntGame;

/** A listener for when the scene is not in gun mode,
 *  it shoots at the touched point of the screen. */
public final class ShootInputListener extends InputListener {
	
	private GameScene scene;
	
	public ShootInputListener(GameScene scene) {
		this.scene = scene;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning false leaves the touch unhandled while a panel is open or no bullet is left.
		if (!scene.canShoot())
			return false;
		
		// Actors whose touchable is disabled, such as the background and grass, are skipped, so
		// touching them counts as a miss.
		Actor actor = scene.stage.hit(x, y, true);
		// Touches on the pause button or the exit group go to those actors without costing a
		// bullet.
		if (actor != null && ("pause-button".equals(actor.getName()) || "exit-group".equals(actor.getName())))
			return false;
		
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
