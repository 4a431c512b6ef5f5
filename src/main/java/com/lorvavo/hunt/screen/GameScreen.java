/*
 * Base screen owning a Stage that draws through the game's shared batch with a ScreenViewport. The
 * constructor attaches one listener that routes BACK and ESCAPE to onBackPressed and one that
 * prints debug stats on P. show makes the stage the input processor; render clears the screen,
 * runs stage actions, then draws, and runAfterDelay queues a runnable on that same action pass.
 */
package com.lorvavo.hunt.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Base game screen with input processors and common functionalities
 */
public class GameScreen extends ScreenAdapter {

    public Stage stage;

    public GameScreen() {
        stage = new Stage(new ScreenViewport(), DuckHuntGame.getInstance().batch);
        stage.addListener(new BackKeyListener(this));
        Runnable debugStatsPrinter = new DebugStatsPrinter(this);
        stage.addListener(new KeyTriggerListener(this, debugStatsPrinter));
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl20.glClearColor(0, 0, 0, 1);
        // color and depth buffers
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // Acting first means moves and runnables due this frame are applied before the frame is
        // drawn.
        stage.act(delta);
        stage.draw();
    }

    public final void runAfterDelay(float delay, Runnable runnable) {
        SequenceAction action = Actions.sequence(Actions.delay(delay),
                Actions.run(runnable));
        stage.addAction(action);
    }

    /**
     * Does nothing here; subclasses override it to react to BACK or ESCAPE.
     */
    public void onBackPressed() {

    }

    @Override
    public final void resize(int width, int height) {
        // Updates the viewport with the new size (update stores it as the screen size) and its camera.
        Viewport viewport = stage.getViewport();
        viewport.update(width, height, true);
    }

    public final void addActor(final Actor actor) {
        stage.addActor(actor);
    }
}
