/*
 * Shows a row of ten duck icons that mark hits. setHit records one slot in hitStates and then
 * recolours every icon from that array. sizeChanged lays the icons out across the current width,
 * and countHits tallies the recorded hits. The icons have no size until the group itself is
 * resized.
 */
package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;

public final class HitCounter extends Group
{
	private TextureRegion hitTexture;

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
			hitIcons[i].setScaling(Scaling.fit);
			addActor(hitIcons[i]);
		}
	}

	public final void setHit(int index, boolean isHit)
	{
		// index must be 0 to 9 or this array store throws; the loop below then repaints all ten
		// icons, not only this one.
		hitStates[index] = isHit;

		for(int i = 0 ; i < hitIcons.length ; ++i)
		{
			// Stops any running action on the icon before its colour is reset.
			hitIcons[i].clearActions();

			// every icon gets the base colour, hits get the highlight colour
			hitIcons[i].setColor(Color.WHITE);
			if(hitStates[i]) hitIcons[i].setColor(Color.RED);
		}
	}

	@Override
	protected final void sizeChanged()
	{
		// Splits getWidth() evenly over the ten icons: 200 gives 20 each, so icon i gets 0, 20, 40 and so
		// on.
		float unit = getWidth() / hitIcons.length;
		for(int i = 0 ; i < hitIcons.length ; ++i)
		{
			hitIcons[i].setSize(unit, getHeight());
			hitIcons[i].setX(i * unit);
		}

	}

	public final int countHits()
	{
		// Counts true entries only, so a slot that was set and later cleared is not counted.
		int count = 0;
		for(int i = 0 ; i < hitStates.length ; ++i)
		{
			if(hitStates[i]) ++count;
		}
		return count;
	}
}
