package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.graphics.g2d.d;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Draws a number from 50 by 70 cells of the "digits" region; digit n is cut at x = n * 50.
 */
public final class ScoreDisplay extends e
{
	private int digitCount = 0;
	private ar digitTexture;
	private ar[] digitRegions;
	private float digitWidth;
	private int score;

	public ScoreDisplay()
	{
		this.digitTexture = DuckHuntGame.getInstance().getMenuRegion("digits");

		setScore(0);
	}

	@Override
	public final void a(d batch, float parentAlpha)
	{
		super.a(batch, parentAlpha);

		batch.a(q_2);

		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		batch.a(770, 771);

		for(int i = 0 ; i < digitRegions.length ; ++i)
		{
			// Digits overlap: each steps 0.7 of digitWidth and starts a quarter width left, so 20
			// gives steps of 14 from -5.
			float positionX = i * digitWidth * 0.7f;

			batch.a(digitRegions[i], h_2 + positionX - digitWidth / 4f, this.i, digitWidth, d());
		}
	}

	public final void setScore(int score)
	{
		this.score = score;

		String scoreString = Integer.toString(this.score);
		// Pads to digitCount digits; while digitCount stays 0, no zeros are added.
		int padCount = digitCount - scoreString.length();
		for(int i = 0 ; i < padCount ; ++i)
		{
			scoreString = "0" + scoreString;
		}

		digitRegions = new ar[scoreString.length()];
		for(int i = 0 ; i < digitRegions.length ; ++i)
		{
			// Each char must be 0 to 9; a negative score puts '-' here and parseInt throws
			// NumberFormatException.
			int index = Integer.parseInt("" + scoreString.charAt(i));

			digitRegions[i] = new ar(digitTexture, index * 50, 0, 50, 70);
		}

		updateLayout();
	}

	private void updateLayout()
	{
		String scoreString = Integer.toString(this.score);
		int dummyCount = Math.max(0, digitCount - scoreString.length());

		// Keeps the 50:70 cell shape: d() of 70 gives digitWidth 50.
		digitWidth = d() * (50 / 70f);
		// Matches the 0.7 draw step: three digits at digitWidth 50 span 105.
		float width = digitWidth * (scoreString.length() + dummyCount) * 0.7f;

		if(Math.abs(width - j_2) > 1.0f)
			d(width);
	}

	@Override
	protected final void e()
	{
		// Recomputes from the current d() before super.e() runs.
		updateLayout();
		super.e();
	}
}
