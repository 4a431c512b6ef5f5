package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;

/**
 * Ten icons, one per hit slot; hitStates runs parallel to hitIcons and always has the same length.
 */
public final class HitCounter extends e
{
	private ar hitTexture;

	public BlendImage[] hitIcons;
	public boolean[] hitStates;

	public HitCounter()
	{
		hitTexture = DuckHuntGame.getInstance().getGameRegion("hit_counter_duck");

		hitIcons = new BlendImage[10];
		hitStates = new boolean[hitIcons.length];

		for(int i = 0 ; i < hitIcons.length ; ++i)
		{
			hitIcons[i] = new BlendImage(hitTexture);
			hitIcons[i].a(bf.fit);
			b(hitIcons[i]);
		}
	}

	/**
	 * index must be 0 to 9, or ArrayIndexOutOfBoundsException is thrown. Every icon is recoloured
	 * on each call, not just the changed one.
	 */
	public final void setHit(int index, boolean isHit)
	{
		hitStates[index] = isHit;

		for(int i = 0 ; i < hitIcons.length ; ++i)
		{
			hitIcons[i].b();

			// every icon gets the base colour, hits get the highlight colour
			hitIcons[i].a(com.badlogic.gdx.graphics.b.c);
			if(hitStates[i]) hitIcons[i].a(com.badlogic.gdx.graphics.b.z);
		}
	}

	@Override
	protected final void e()
	{
		// Splits j_2 evenly over the ten icons: 200 gives 20 each, so icon i gets 0, 20, 40 and so
		// on.
		float unit = j_2 / hitIcons.length;
		for(int i = 0 ; i < hitIcons.length ; ++i)
		{
			hitIcons[i].b(unit, d());
			hitIcons[i].b(i * unit);
		}

	}

	/**
	 * Counts slots currently true; result is 0 to 10.
	 */
	public final int countHits()
	{
		int count = 0;
		for(int i = 0 ; i < hitStates.length ; ++i)
		{
			if(hitStates[i]) ++count;
		}
		return count;
	}
}
