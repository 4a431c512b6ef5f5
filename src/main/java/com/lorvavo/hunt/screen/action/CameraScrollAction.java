package com.lorvavo.hunt.screen.action;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.game.Duck;

public final class CameraScrollAction extends BaseAction
{
	public CameraScrollAction(Duck scene)
	{
		super(scene);
	}

	@Override
	public final void execute()
	{
		// Each target is MathUtils.random over two candidates; Y takes 0.3 of Gdx.graphics.getHeight() and also subtracts the
		// banner height.
		float targetCameraX = MathUtils.random(0,Gdx.graphics.getWidth() - scene.getWidth());
		float targetCameraY = MathUtils.random(Gdx.graphics.getHeight() * 0.3f, Gdx.graphics.getHeight() - scene.getHeight() - DuckHuntGame.getInstance().bannerHeight);

		scene.flyTo(targetCameraX, targetCameraY);
	}
}
