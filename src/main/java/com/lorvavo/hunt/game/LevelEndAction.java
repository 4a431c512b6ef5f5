package com.lorvavo.hunt.game;

import com.badlogic.gdx.graphics.b;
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
        // Passing needs at least the level's required hits; otherwise the failed dialog shows.
        if (scene.hud.hitCounter.countHits() >= LevelTable.hitsRequiredForLevel(scene.levelState.level)) {
            DuckHuntGame.getInstance().playSound("level_complete");
            
            // Level 50 is the last one: instead of the level panel, a message and a full screen
            // exit overlay appear.
            final boolean finished = scene.levelState.level == 50;
            if (finished) {
                scene.showMessage("YOU ARE THE REAL DUCK HUNTER!!!" +
                        " MORE LEVELS COMING SOON. RATE 5 STARS IF YOU ENJOY THE GAME",
                        com.badlogic.gdx.h.b.a() / 2.0f, com.badlogic.gdx.h.b.b() / 2.0f,
                        60, b.b);

                // Shown for 3600 seconds and pulsed in opacity below.
                com.badlogic.gdx.e.a.b.c copyright = 
                        scene.showMessage("TOUCH ANYWHERE TO EXIT TO MENU...", 
                        com.badlogic.gdx.h.b.a() / 2.0f, com.badlogic.gdx.h.b.b() * 0.8f,
                        60 * 60, b.z);
                
                copyright.a(com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(
                        com.badlogic.gdx.e.a.a.a_2.a(0.0f, 0.5f),
                        com.badlogic.gdx.e.a.a.a_2.a(1.0f, 0.5f))));
                
                // Covers the whole screen so any touch exits. The "exit-group" name makes
                // ShootInputListener ignore these taps, so no bullet is spent.
                com.badlogic.gdx.e.a.e exitGroup = new com.badlogic.gdx.e.a.e();
                exitGroup.b(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b());
                exitGroup.a(new ExitMenuListener(this));
                exitGroup.d_3 = "exit-group";
                
                scene.addActor(exitGroup);
            } else {
                
                // Static, so the count carries over when a new scene is created; an interstitial
                // shows after every second passed level.
                GameScene.completedLevels++;
                
                if (GameScene.completedLevels % 2 == 0) {
                    DuckHuntGame.getInstance().platform.showInterstitial();
                }
                
                scene.levelPanel.levelDisplay.setScore(scene.levelState.level);
                scene.levelPanel.show();
            }
            
        } else {
        	DuckHuntGame.getInstance().playSound("level-failed");
        	
            GameScene current = (GameScene) DuckHuntGame.getInstance().d();
            // The watch-video button's f_3 is set to the opposite of allowRetry on the scene returned
            // by d().
            scene.failPanel.watchVideoButton.f_3 = !current.allowRetry;
            scene.failPanel.scoreDisplay.setScore(scene.hud.score);
            scene.failPanel.bestScoreDisplay.setScore(Settings.getInstance().getBestScore());
            scene.failPanel.show();
        }
    }
}
