package com.lorvavo.hunt.screen.action;

import com.lorvavo.hunt.game.Duck;

/**
 * Subclasses act on the scene given at construction; execute() takes no arguments and returns
 * nothing.
 */
public abstract class BaseAction
{
	protected Duck scene;

	public BaseAction(Duck scene)
	{
		this.scene = scene;
	}

	public abstract void execute();
}
