package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.GameScene;

/**
 * Advances the level, then hides. The cast throws ClassCastException if getScreen() is not a GameScene.
 */
final class NextLevelListener implements Runnable
{
	final LevelCompleteDialog owner;

	NextLevelListener(LevelCompleteDialog host)
	{
		owner = host;
	}
	@Override
	public final void run()
	{
		((GameScene) DuckHuntGame.getInstance().getScreen()).nextLevel();
		owner.hide();
	}
}
