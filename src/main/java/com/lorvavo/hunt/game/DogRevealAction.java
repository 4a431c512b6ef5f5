/*
 * Puts the dog on screen for a wave: it is placed at a random x and marked revealed so a shot can
 * score it, and nothing happens while the dog still has actions queued.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.lorvavo.hunt.DuckHuntGame;

/** Shows the dog on the game screen if it has no running actions. */
final class DogRevealAction implements Runnable {

    final WaveSpawner spawner;

    DogRevealAction(WaveSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void run() {
        DogAnimator dog = spawner.scene.dog;
        if (dog.getActions().size <= 0) {
            dog.reset();
            // The x is 10% to 40% of the screen width, e.g. 100 to 400 on a 1000 pixel wide
            // screen.
            dog.setX(Gdx.graphics.getWidth() * MathUtils.random(0.1f, 0.4f));
            
            // onDogHit awards 100 only while this flag is set.
            dog.revealed = true;
            dog.image.setRegion(DuckHuntGame.getInstance().getGameRegion("laugh-dog-8"));
            dog.invalidateHierarchy();
            dog.state = DogState.IDLE;

            dog.playThenRun(0.5f, new ClearFlagAction(dog));
        }
    }
}
