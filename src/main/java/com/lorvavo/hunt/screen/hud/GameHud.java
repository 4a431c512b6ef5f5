package com.lorvavo.hunt.screen.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;

/**
 * Three panels for bullets, hit stats and score. Sizes are fractions of Gdx.graphics.getWidth() and of this bar's
 * width.
 */
public final class GameHud extends Group
{
	public Label levelLabel;

	private Group statsPanel;
	private Group bulletRow;
	private Image[] bullets;
	private Group scoreBox;
	private Label scoreText;

	public HitCounter hitCounter;
	private GreenCounter greenCounter;

	public int score;


	public GameHud()
	{
		setSize(Gdx.graphics.getWidth() * 0.7f, Gdx.graphics.getWidth() * 0.07f);
		// (Gdx.graphics.getWidth() - getWidth()) / 2 needs getWidth() from the line above, so these two calls keep this order.
		setPosition((Gdx.graphics.getWidth() - getWidth()) / 2.0f, 10);

		// Panel shares of getWidth(): bullets 0.13, stats 0.6 offset by 0.165, score 0.2 placed at getWidth()
		// minus its own getWidth().
		float bulletsPanelWidth = getWidth() * 0.13f;

		bulletRow = new Group();
		bulletRow.setSize(bulletsPanelWidth, getHeight());
		bulletRow.addActor(createHitIcon(bulletRow));
		addActor(bulletRow);

		float bulletHeight = bulletRow.getHeight() * 0.5f;
		// The outer bullets sit 0.18 of the row in from each side; the middle one is centred.
		float bulletX = bulletRow.getWidth() * 0.18f;

		// Exactly three slots; setBulletCount walks this array's length.
		bullets = new Image[3];
		bullets[0] =createBullet();
		bullets[0].setPosition(bulletX, bulletHeight);
		bulletRow.addActor(bullets[0]);

		bullets[1] = createBullet();
		bullets[1].setPosition((bulletRow.getWidth() - bullets[1].getWidth()) / 2.0f, bulletHeight);
		bulletRow.addActor(bullets[1]);

		bullets[2] = createBullet();
		bullets[2].setPosition((bulletRow.getWidth() - bullets[2].getWidth()) - bulletX, bulletHeight);
		bulletRow.addActor(bullets[2]);

		Label bulletLabel = createLabel("SHOT");
		bulletLabel.setWidth(bulletRow.getWidth());
		bulletLabel.setAlignment(Align.center);
		bulletRow.addActor(bulletLabel);

		float statsPanelWidth = getWidth() * 0.6f;
		statsPanel = new Group();
		statsPanel.setSize(statsPanelWidth, getHeight());
		statsPanel.addActor(createHitIcon(statsPanel));
		statsPanel.setX(getWidth() * 0.165f);
		addActor(statsPanel);

		float statMargin = 5.0f;
		greenCounter = new GreenCounter();
		{
			// The green counter and the hit counter both take 0.65 of the stats panel's getWidth() and
			// 0.45 of its getHeight().
			greenCounter.setSize(statsPanel.getWidth() * 0.65f - statMargin, statsPanel.getHeight() * 0.45f);
			greenCounter.setPosition(statsPanel.getWidth() * 0.35f - statMargin, statMargin);
			statsPanel.addActor(greenCounter);

			Label hitLabel = createLabel("HIT");
			hitLabel.setPosition(7, statsPanel.getHeight() - hitLabel.getPrefHeight());
			statsPanel.addActor(hitLabel);

		}

		hitCounter = new HitCounter();
		{

			hitCounter.setSize(statsPanel.getWidth() * 0.65f, statsPanel.getHeight() * 0.45f - statMargin);
			hitCounter.setPosition(statsPanel.getWidth() * 0.35f - statMargin, statsPanel.getHeight() - hitCounter.getHeight() - statMargin);
			statsPanel.addActor(hitCounter);

			levelLabel = createLabel("LEVEL 1");
			levelLabel.setPosition(7, 0);
			statsPanel.addActor(levelLabel);
		}

		float scorePanelWidth = getWidth() * 0.2f;
		scoreBox = new Group();
		scoreBox.setSize(scorePanelWidth, getHeight());
		scoreBox.addActor(createHitIcon(scoreBox));
		addActor(scoreBox);

		scoreBox.setX(getWidth() - scoreBox.getWidth());

		Label scoreLabel = createLabel("SCORE");
		scoreLabel.setSize(scoreBox.getWidth(), getHeight() * 0.4f);
		scoreLabel.setAlignment(Align.center);
		scoreLabel.setY(5);
		scoreBox.addActor(scoreLabel);

		scoreText = createLabel("12345" );
		scoreText.setSize(scoreBox.getWidth(), getHeight() * 0.4f);
		scoreText.setAlignment(Align.center);
		scoreText.setY(scoreBox.getHeight() - scoreLabel.getHeight() - 5);
		scoreBox.addActor(scoreText);

		// Both calls need greenCounter and scoreText built above.
		setRatio(0.6f);
		setScore(123);
	}

	private static Label createLabel(String text)
	{
		LabelStyle labelStyle = new LabelStyle(DuckHuntGame.getInstance().getFont(),
				Color.WHITE);

		// Text is upper-cased, so "shot" and "SHOT" display the same.
		Label label = new Label(text.toUpperCase(), labelStyle);
		return label;
	}

	/**
	 * Reads the parent's getWidth() and getHeight() at call time, so the parent must already have them set.
	 */
	private static Image createHitIcon(Actor parent)
	{
		BlendImage hit = new BlendImage(DuckHuntGame.getInstance().getGameRegion("hit_counter"));
		hit.setScaling(Scaling.stretch);
		// 여기 스트레치 4개
		NinePatch hitCounterNinePatch = new NinePatch(DuckHuntGame.getInstance().getGameRegion("hit_counter"), 25, 25, 8, 8);
		hit.setDrawable(new NinePatchDrawable(hitCounterNinePatch));
		hit.setSize(parent.getWidth(), parent.getHeight());
		return hit;
	}

	/**
	 * Reads bulletRow, so it must run after bulletRow exists: 1/6 of its getWidth() and 0.4 of its getHeight().
	 */
	private Image createBullet()
	{
		BlendImage bullet = new BlendImage(DuckHuntGame.getInstance().getGameRegion("bullet"));
		bullet.setScaling(Scaling.fit);
		bullet.setSize(bulletRow.getWidth() /6.0f, bulletRow.getHeight() * 0.4f);
		return bullet;
	}

	/**
	 * Forwards to HitCounter, so index must be 0 to 9.
	 */
	public final void setHit(int index, boolean isHit)
	{
		hitCounter.setHit(index, isHit);
	}

	/**
	 * Shows the first bulletCount slots: 2 calls setVisible(true) on slots 0 and 1 only. 3 or more sets
	 * all; 0 or less sets none.
	 */
	public final void setBulletCount(int bulletCount)
	{
		for(int i = 0 ; i < bullets.length ; ++i)
		{
			bullets[i].setVisible(i < bulletCount);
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

		scoreText.setText(scoreString);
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
