package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.GameScene;

/**
 * Sets allowRetry before the video ad starts. The cast throws ClassCastException if getScreen() is not a
 * GameScene.
 */
final class WatchVideoListener implements Runnable
{
	final FailedDialog owner;

	WatchVideoListener(FailedDialog host)
	{
		owner = host;
	}

	@Override
	public final void run()
	{
		((GameScene) DuckHuntGame.getInstance().getScreen()).allowRetry = true;
		DuckHuntGame.getInstance().platform.showVideoAd();
		DuckHuntGame.getInstance().platform.logEvent("WATCH VIDEO");
	}
}
