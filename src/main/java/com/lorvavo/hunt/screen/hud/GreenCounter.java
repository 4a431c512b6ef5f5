package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.graphics.g2d.d;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Draws count copies of a region 3 units across, side by side, where count tracks ratio times j_2.
 */
public final class GreenCounter extends e
{
	private ar digitTexture;
	private float digitWidth;
	private int count;
	private float ratio;

	public GreenCounter()
	{
		digitTexture = DuckHuntGame.getInstance().getGameRegion("hit_counter_green_item");
		digitWidth = 3;

		setRatio(0.25f);
	}

	@Override
	public final void a(d batch, float parentAlpha)
	{
		super.a(batch, parentAlpha);

		for(int i = 0 ; i < count ; ++i)
			batch.a(digitTexture, this.h_2 + i * digitWidth, this.i, digitWidth, d());
	}

	@Override
	protected final void e()
	{
		// count depends on j_2, so it is recomputed from the stored ratio here.
		setRatio(ratio);
	}

	public final void setRatio(float ratio)
	{
		this.ratio = ratio;
		// Truncates: j_2 of 100 at 0.25 gives 100 * 0.25 / 3 = 8.33, so 8 copies. Zero or negative
		// results draw nothing.
		count = (int) (j_2 * ratio / digitWidth);
	}
}
