package com.lorvavo.hunt.game;

import com.badlogic.gdx.math.ab;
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
        // The dog is only revealed when it has no running actions, so a reveal never cuts into its
        // current animation.
        if (dog.c_3.b <= 0) {
            dog.reset();
            dog.b(com.badlogic.gdx.h.b.a() * ab.b(0.1f, 0.4f));
            
            // Marks the dog as a target for onDogHit and stops moveDogTo from moving it.
            dog.flagged = true;
            dog.image.a(DuckHuntGame.getInstance().getGameRegion("laugh-dog-8"));
            dog.p();
            dog.state = DogState.IDLE;

            dog.playThenRun(0.5f, new ClearFlagAction(dog));
        }
    }
}
