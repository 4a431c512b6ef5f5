package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.e.a.b.c;
import com.badlogic.gdx.e.a.b.d;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;

/**
 * Three panels for bullets, hit stats and score. Sizes are fractions of h.b.a() and of this bar's
 * j_2.
 */
public final class GameHud extends e
{
	public c levelLabel;

	private e statsPanel;
	private e bulletRow;
	private b[] bullets;
	private e scoreBox;
	private c scoreText;

	public HitCounter hitCounter;
	private GreenCounter greenCounter;

	public int score;


	public GameHud()
	{
		b(h.b.a() * 0.7f, h.b.a() * 0.07f);
		// (h.b.a() - j_2) / 2 needs j_2 from the line above, so these two calls keep this order.
		a((h.b.a() - j_2) / 2.0f, 10);

		// Panel shares of j_2: bullets 0.13, stats 0.6 offset by 0.165, score 0.2 placed at j_2
		// minus its own j_2.
		float bulletsPanelWidth = j_2 * 0.13f;

		bulletRow = new e();
		bulletRow.b(bulletsPanelWidth, d());
		bulletRow.b(createHitIcon(bulletRow));
		b(bulletRow);

		float bulletHeight = bulletRow.d() * 0.5f;
		// The outer bullets sit 0.18 of the row in from each side; the middle one is centred.
		float bulletX = bulletRow.j_2 * 0.18f;

		// Exactly three slots; setBulletCount walks this array's length.
		bullets = new b[3];
		bullets[0] =createBullet();
		bullets[0].a(bulletX, bulletHeight);
		bulletRow.b(bullets[0]);

		bullets[1] = createBullet();
		bullets[1].a((bulletRow.j_2 - bullets[1].j_2) / 2.0f, bulletHeight);
		bulletRow.b(bullets[1]);

		bullets[2] = createBullet();
		bullets[2].a((bulletRow.j_2 - bullets[2].j_2) - bulletX, bulletHeight);
		bulletRow.b(bullets[2]);

		c bulletLabel = createLabel("SHOT");
		bulletLabel.d(bulletRow.j_2);
		bulletLabel.n();
		bulletRow.b(bulletLabel);

		float statsPanelWidth = j_2 * 0.6f;
		statsPanel = new e();
		statsPanel.b(statsPanelWidth, d());
		statsPanel.b(createHitIcon(statsPanel));
		statsPanel.b(j_2 * 0.165f);
		b(statsPanel);

		float statMargin = 5.0f;
		greenCounter = new GreenCounter();
		{
			// The green counter and the hit counter both take 0.65 of the stats panel's j_2 and
			// 0.45 of its d().
			greenCounter.b(statsPanel.j_2 * 0.65f - statMargin, statsPanel.d() * 0.45f);
			greenCounter.a(statsPanel.j_2 * 0.35f - statMargin, statMargin);
			statsPanel.b(greenCounter);

			c hitLabel = createLabel("HIT");
			hitLabel.a(7, statsPanel.d() - hitLabel.l());
			statsPanel.b(hitLabel);

		}

		hitCounter = new HitCounter();
		{

			hitCounter.b(statsPanel.j_2 * 0.65f, statsPanel.d() * 0.45f - statMargin);
			hitCounter.a(statsPanel.j_2 * 0.35f - statMargin, statsPanel.d() - hitCounter.d() - statMargin);
			statsPanel.b(hitCounter);

			levelLabel = createLabel("LEVEL 1");
			levelLabel.a(7, 0);
			statsPanel.b(levelLabel);
		}

		float scoerPanelWidth = j_2 * 0.2f;
		scoreBox = new e();
		scoreBox.b(scoerPanelWidth, d());
		scoreBox.b(createHitIcon(scoreBox));
		b(scoreBox);

		scoreBox.b(j_2 - scoreBox.j_2);

		c scoreLebel = createLabel("SCORE");
		scoreLebel.b(scoreBox.j_2, d() * 0.4f);
		scoreLebel.n();
		scoreLebel.c(5);
		scoreBox.b(scoreLebel);

		scoreText = createLabel("12345" );
		scoreText.b(scoreBox.j_2, d() * 0.4f);
		scoreText.n();
		scoreText.c(scoreBox.d() - scoreLebel.d() - 5);
		scoreBox.b(scoreText);

		// Both calls need greenCounter and scoreText built above.
		setRatio(0.6f);
		setScore(123);
	}

	private static c createLabel(String text)
	{
		d labelStyle = new d(DuckHuntGame.getInstance().getFont(),
				com.badlogic.gdx.graphics.b.c);

		// Text is upper-cased, so "shot" and "SHOT" display the same.
		c label = new c(text.toUpperCase(), labelStyle);
		return label;
	}

	/**
	 * Reads the parent's j_2 and d() at call time, so the parent must already have them set.
	 */
	private static b createHitIcon(b_2 parent)
	{
		BlendImage hit = new BlendImage(DuckHuntGame.getInstance().getGameRegion("hit_counter"));
		hit.a(bf.stretch);
		// 여기 스트레치 4개
		k hitCounterNinePatch = new k(DuckHuntGame.getInstance().getGameRegion("hit_counter"), 25, 25, 8, 8);
		hit.a(new com.badlogic.gdx.e.a.c.e(hitCounterNinePatch));
		hit.b(parent.j_2, parent.d());
		return hit;
	}

	/**
	 * Reads bulletRow, so it must run after bulletRow exists: 1/6 of its j_2 and 0.4 of its d().
	 */
	private b createBullet()
	{
		BlendImage hit = new BlendImage(DuckHuntGame.getInstance().getGameRegion("bullet"));
		hit.a(bf.fit);
		hit.b(bulletRow.j_2 /6.0f, bulletRow.d() * 0.4f);
		return hit;
	}

	/**
	 * Forwards to HitCounter, so index must be 0 to 9.
	 */
	public final void setHit(int index, boolean isHit)
	{
		hitCounter.setHit(index, isHit);
	}

	/**
	 * Shows the first bulletCount slots: 2 sets f_3 true on slots 0 and 1 only. 3 or more sets
	 * all; 0 or less sets none.
	 */
	public final void setBulletCount(int bulletCount)
	{
		for(int i = 0 ; i < bullets.length ; ++i)
		{
			bullets[i].f_3 = i < bulletCount;
		}
	}

	/**
	 * Left-pads to six digits: 123 becomes "000123". Six or more digits show as-is; -5 gives
	 * "0000-5".
	 */
	public final void setScore(int score)
	{
		this.score = score;
		String scoreString = Integer.toString(score);
		int padCount = 6 - scoreString.length();
		for(int i = 0 ; i < padCount ; ++i)
		{
			scoreString = "0" + scoreString;
		}

		scoreText.a(scoreString);
	}

	/**
	 * Integer addition wraps past Integer.MAX_VALUE to a negative score.
	 */
	public final void addScore(int score)
	{
		setScore(this.score + score);
	}


	public final void setRatio(float ratio)
	{
		greenCounter.setRatio(ratio);
	}
}
