package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.menu.MainMenuScreen;

/**
 * Hides the ad first, then passes a new MainMenuScreen to setScreen().
 */
final class HomeListener implements Runnable
{
	final FailedDialog owner;

	HomeListener(FailedDialog host)
	{
		owner = host;
	}

	@Override
	public final void run()
	{
		DuckHuntGame.getInstance().platform.hideAd();
		DuckHuntGame.getInstance().setScreen(new MainMenuScreen());
	}
}
