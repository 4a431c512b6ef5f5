package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupDialog;
import com.lorvavo.hunt.screen.widget.PopupPanel;

/**
 * closeOnTap is off; the next-level button is the only control here.
 */
public final class LevelCompleteDialog extends PopupDialog
{
	private PopupPanel panel;
	private float margin;
	private BlendImage levelText;
	public ScoreDisplay levelDisplay;
	private BlendImage completeText;

	public LevelCompleteDialog()
	{
		closeOnTap = false;

		panel = new PopupPanel(Gdx.graphics.getHeight() * 0.7f, Gdx.graphics.getHeight() * 0.65f);
		panel.setImage(DuckHuntGame.getInstance().getMenuRegion("well-done-title"));
		setContent(panel);

		margin = panel.getHeight() * 0.13f;

		// Next Level button
		{
			BlendImage button = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("next-level-button"));
			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new NextLevelListener(this);
			button.addListener(listener);
			button.setScaling(Scaling.stretch);
			button.setSize(panel.getWidth() * 0.4f, panel.getWidth() * 0.25f);
			button.setOrigin(Align.center);
			// Centring uses button.getWidth(), so setSize() must run before this.
			button.setPosition((panel.getWidth() - button.getWidth()) / 2, panel.getHeight() * 0.1f);
			panel.addActor(button);
		}

		// "level" text
		{
			levelText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("txt_level"));
			levelText.setScaling(Scaling.fit);
			levelText.setSize(panel.getWidth() * 0.4f, margin);
			levelText.setAlign(Align.right);
			// Centring over 0.9 of panel.getWidth() shifts it left by 0.05 of it: 400 shifts it 20.
			levelText.setPosition((panel.getWidth() * 0.9f - levelText.getWidth()) / 2.0f, panel.getHeight() * 0.55f);
			panel.addActor(levelText);

			levelDisplay = new ScoreDisplay();
			// Same getHeight() as levelText; X starts 0.02 of panel.getWidth() after levelText.getX() +
			// levelText.getWidth().
			levelDisplay.setHeight(levelText.getHeight());
			levelDisplay.setScore(1);
			levelDisplay.setPosition(levelText.getX() + levelText.getWidth() + panel.getWidth() * 0.02f,
					levelText.getY());
			panel.addActor(levelDisplay);
		}

		// "complete" text
		{
			completeText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("txt_complete"));
			completeText.setSize(panel.getWidth(), margin);
			completeText.setScaling(Scaling.fit);
			// Uses levelText.getY(), so levelText must be placed first; the gap is 0.3 of
			// completeText's own getHeight().
			completeText.setY(levelText.getY() - completeText.getHeight() * 1.3f);
			panel.addActor(completeText);
		}
	}
}
