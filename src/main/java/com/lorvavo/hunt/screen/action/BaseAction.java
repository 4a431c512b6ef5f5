package com.lorvavo.hunt.screen.action;

import com.lorvavo.hunt.game.Duck;

/**
 * Subclasses act on the duck given at construction; execute() takes no arguments and returns
 * nothing.
 */
public abstract class BaseAction
{
	protected Duck duck;

	public BaseAction(Duck duck)
	{
		this.duck = duck;
	}

	public abstract void execute();
}
