package com.lorvavo.hunt.screen.action;

import com.badlogic.gdx.h;
import com.badlogic.gdx.math.ab;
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
		// Each target is ab.b over two candidates; Y takes 0.3 of h.b.b() and also subtracts the
		// banner height.
		float targetCameraX = ab.b(0,h.b.a() - scene.j_2);
		float targetCameraY = ab.b(h.b.b() * 0.3f, h.b.b() - scene.d() - DuckHuntGame.getInstance().bannerHeight);

		scene.flyTo(targetCameraX, targetCameraY);
	}
}
