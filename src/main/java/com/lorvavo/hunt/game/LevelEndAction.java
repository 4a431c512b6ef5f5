/*
 * Judges a finished level by comparing the hits counted by the HUD with the hits LevelTable
 * requires for the current level. Passing level 50 shows the final messages and a full screen
 * group that sends any touch to the main menu. Passing any other level counts it and opens the
 * level complete panel. Failing fills the fail panel with the current and best scores.
 */
package com.lorvavo.hunt.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.Settings;

/** At the end of a level shows whether it was passed or failed;
 *  after level 50 shows the "you are the real duck hunter" message. */
final class LevelEndAction implements Runnable {

    final GameScene scene;

    LevelEndAction(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        if (scene.hud.hitCounter.countHits() >= LevelTable.hitsRequiredForLevel(scene.levelState.level)) {
            DuckHuntGame.getInstance().playSound("level_complete");
            
            // Only level exactly 50 takes this branch; passing other levels goes to the panel.
            final boolean finished = scene.levelState.level == 50;
            if (finished) {
                scene.showMessage("YOU ARE THE REAL DUCK HUNTER!!!" +
                        " MORE LEVELS COMING SOON. RATE 5 STARS IF YOU ENJOY THE GAME",
                        Gdx.graphics.getWidth() / 2.0f, Gdx.graphics.getHeight() / 2.0f,
                        60, Color.BLACK);

                // A duration of 60 * 60 keeps this label up for 3600 seconds before it fades.
                Label exitMessage = 
                        scene.showMessage("TOUCH ANYWHERE TO EXIT TO MENU...", 
                        Gdx.graphics.getWidth() / 2.0f, Gdx.graphics.getHeight() * 0.8f,
                        60 * 60, Color.RED);
                
                // Fades out and back in, one second per cycle, until the label is removed.
                exitMessage.addAction(Actions.forever(Actions.sequence(
                        Actions.alpha(0.0f, 0.5f),
                        Actions.alpha(1.0f, 0.5f))));
                
                // Covers the whole screen so that any touch reaches ExitMenuListener.
                Group exitGroup = new Group();
                exitGroup.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                exitGroup.addListener(new ExitMenuListener(this));
                // ShootInputListener ignores touches on an actor with this name, so touching here
                // spends no bullet.
                exitGroup.setName("exit-group");
                
                scene.addActor(exitGroup);
            } else {
                
                // completedLevels is static, so the count carries over to later GameScene
                // instances.
                GameScene.completedLevels++;
                
                // Shows an interstitial on every second completed level, e.g. after the 2nd, 4th
                // and 6th.
                if (GameScene.completedLevels % 2 == 0) {
                    DuckHuntGame.getInstance().platform.showInterstitial();
                }
                
                scene.levelPanel.levelDisplay.setScore(scene.levelState.level);
                scene.levelPanel.show();
            }
            
        } else {
        	DuckHuntGame.getInstance().playSound("level-failed");
        	
            // Requires the current screen to be a GameScene; otherwise the cast throws.
            GameScene current = (GameScene) DuckHuntGame.getInstance().getScreen();
            // The video button's visibility is set to the opposite of allowRetry on the scene returned
            // by getScreen().
            scene.failPanel.watchVideoButton.setVisible(!current.allowRetry);
            scene.failPanel.scoreDisplay.setScore(scene.hud.score);
            // WaveSpawner has already saved a higher score before scheduling this action, so the
            // best shown includes this run.
            scene.failPanel.bestScoreDisplay.setScore(Settings.getInstance().getBestScore());
            scene.failPanel.show();
        }
    }
}
