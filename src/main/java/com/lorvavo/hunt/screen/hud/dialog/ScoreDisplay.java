/*
 * Draws an integer as a row of digit images cut from one digits region. setScore turns each
 * decimal character into a 50 by 70 sub-region. updateLayout derives the digit width from the
 * current height and resizes the group to fit. The caller sets the height; the width is recomputed
 * whenever the size changes.
 */
package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.lorvavo.hunt.DuckHuntGame;

public final class ScoreDisplay extends Group
{
	private int digitCount = 0;
	private TextureRegion digitTexture;
	private TextureRegion[] digitRegions;
	private float digitWidth;
	private int score;

	public ScoreDisplay()
	{
		this.digitTexture = DuckHuntGame.getInstance().getMenuRegion("digits");

		setScore(0);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);

		// Digits are tinted with this group's colour.
		batch.setColor(getColor());

		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		for(int i = 0 ; i < digitRegions.length ; ++i)
		{
			// Digits step by 0.7 of their width and shift left by a quarter width: at height 70,
			// digit i starts at 35i minus 12.5.
			float positionX = i * digitWidth * 0.7f;

			batch.draw(digitRegions[i], getX() + positionX - digitWidth / 4f, getY(), digitWidth, getHeight());
		}
	}

	public final void setScore(int score)
	{
		this.score = score;

		String scoreString = Integer.toString(this.score);
		int padCount = digitCount - scoreString.length();
		for(int i = 0 ; i < padCount ; ++i)
		{
			scoreString = "0" + scoreString;
		}

		digitRegions = new TextureRegion[scoreString.length()];
		for(int i = 0 ; i < digitRegions.length ; ++i)
		{
			int index = Integer.parseInt("" + scoreString.charAt(i));

			// Digit d maps to the cell starting at x = 50 * d, so a 7 takes pixels 350 to 400 of
			// the region.
			digitRegions[i] = new TextureRegion(digitTexture, index * 50, 0, 50, 70);
		}

		updateLayout();
	}

	private void updateLayout()
	{
		String scoreString = Integer.toString(this.score);
		int dummyCount = Math.max(0, digitCount - scoreString.length());

		// Keeps the 50:70 cell shape: getHeight() of 70 gives digitWidth 50.
		digitWidth = getHeight() * (50 / 70f);
		float width = digitWidth * (scoreString.length() + dummyCount) * 0.7f;

		// setWidth fires sizeChanged, which calls back into this method; the second pass finds the
		// width already matching, so the 1-unit tolerance ends the recursion.
		if(Math.abs(width - getWidth()) > 1.0f)
			setWidth(width);
	}

	@Override
	protected final void sizeChanged()
	{
		// Recomputes from the current getHeight() before super.sizeChanged() runs.
		updateLayout();
		super.sizeChanged();
	}
}
