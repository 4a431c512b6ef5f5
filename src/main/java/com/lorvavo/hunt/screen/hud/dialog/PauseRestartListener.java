package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.GameScene;

/**
 * Logs before restarting, hides after. The cast throws if getScreen() is not a GameScene.
 */
final class PauseRestartListener implements Runnable
{
	final PauseDialog owner;

	PauseRestartListener(PauseDialog host)
	{
		owner = host;
	}
	@Override
	public final void run()
	{
		DuckHuntGame.getInstance().platform.logEvent("RESTART");
		((GameScene) DuckHuntGame.getInstance().getScreen()).restart();
		owner.hide();
	}
}
