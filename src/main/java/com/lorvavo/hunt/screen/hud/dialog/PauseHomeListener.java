/*
 * Replaces the current screen with a new MainMenuScreen; unlike HomeListener it does not call
 * hideAd first.
 */
package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.menu.MainMenuScreen;

final class PauseHomeListener implements Runnable
{
	final PauseDialog owner;

	PauseHomeListener(PauseDialog host)
	{
		owner = host;
	}
	@Override
	public final void run()
	{
		DuckHuntGame.getInstance().setScreen(new MainMenuScreen());
	}
}
