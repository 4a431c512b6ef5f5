package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.GameScene;

/**
 * Hides the ad and logs before restart, then hides this dialog. The cast throws if getScreen() is not a
 * GameScene.
 */
final class RestartListener implements Runnable
{
	final FailedDialog owner;

	RestartListener(FailedDialog host)
	{
		owner = host;
	}

	@Override
	public final void run()
	{
		DuckHuntGame.getInstance().platform.hideAd();
		DuckHuntGame.getInstance().platform.logEvent("RESTART");

		((GameScene) DuckHuntGame.getInstance().getScreen()).restart();
		owner.hide();
	}
}
