package com.lorvavo.hunt.screen.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.Duck;

public final class CameraScrollAction extends BaseAction
{
	public CameraScrollAction(Duck duck)
	{
		super(duck);
	}

	@Override
	public final void execute()
	{
		// Each target is MathUtils.random over two candidates; Y takes 0.3 of Gdx.graphics.getHeight() and also subtracts the
		// banner height.
		float targetX = MathUtils.random(0,Gdx.graphics.getWidth() - duck.getWidth());
		float targetY = MathUtils.random(Gdx.graphics.getHeight() * 0.3f, Gdx.graphics.getHeight() - duck.getHeight() - DuckHuntGame.getInstance().bannerHeight);

		duck.flyTo(targetX, targetY);
	}
}
