package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Draws count copies of a region 3 units across, side by side, where count tracks ratio times width.
 */
public final class GreenCounter extends Group
{
	private TextureRegion digitTexture;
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
	public final void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		for(int i = 0 ; i < count ; ++i)
			batch.draw(digitTexture, getX() + i * digitWidth, getY(), digitWidth, getHeight());
	}

	@Override
	protected final void sizeChanged()
	{
		// count depends on getWidth(), so it is recomputed from the stored ratio here.
		setRatio(ratio);
	}

	public final void setRatio(float ratio)
	{
		this.ratio = ratio;
		// Truncates: getWidth() of 100 at 0.25 gives 100 * 0.25 / 3 = 8.33, so 8 copies. Zero or negative
		// results draw nothing.
		count = (int) (getWidth() * ratio / digitWidth);
	}
}
