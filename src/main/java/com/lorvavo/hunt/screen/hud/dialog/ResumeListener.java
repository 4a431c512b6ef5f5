/*
 * Hides the owning PauseDialog when run and does nothing else.
 */
package com.lorvavo.hunt.screen.hud.dialog;

final class ResumeListener implements Runnable
{
	final PauseDialog owner;

	ResumeListener(PauseDialog host)
	{
		owner = host;
	}
	@Override
	public final void run()
	{
		owner.hide();
	}
}
