/*
 * Runnable that asks the platform to invite friends when run.
 */
package com.lorvavo.hunt.screen.hud.dialog;

import com.lorvavo.hunt.DuckHuntGame;

final class InviteListener implements Runnable
{
	final FailedDialog owner;

	InviteListener(FailedDialog host)
	{
		owner = host;
	}

	@Override
	public final void run()
	{
		DuckHuntGame.getInstance().platform.inviteFriends();
	}
}
