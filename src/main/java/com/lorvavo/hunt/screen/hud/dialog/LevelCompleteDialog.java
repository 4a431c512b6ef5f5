package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bf;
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

		panel = new PopupPanel(h.b.b() * 0.7f, h.b.b() * 0.65f);
		panel.setImage(DuckHuntGame.getInstance().getMenuRegion("well-done-title"));
		setContent(panel);

		margin = panel.d() * 0.13f;

		// Next Level button
		{
			BlendImage button = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("next-level-button"));
			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new NextLevelListener(this);
			button.a(listener);
			button.a(bf.stretch);
			button.b(panel.j_2 * 0.4f, panel.j_2 * 0.25f);
			button.f();
			// Centring uses button.j_2, so b() must run before this.
			button.a((panel.j_2 - button.j_2) / 2, panel.d() * 0.1f);
			panel.b(button);
		}

		// "level" text
		{
			levelText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("txt_level"));
			levelText.a(bf.fit);
			levelText.b(panel.j_2 * 0.4f, margin);
			levelText.r = 16;
			// Centring over 0.9 of panel.j_2 shifts it left by 0.05 of it: 400 shifts it 20.
			levelText.a((panel.j_2 * 0.9f - levelText.j_2) / 2.0f, panel.d() * 0.55f);
			panel.b(levelText);

			levelDisplay = new ScoreDisplay();
			// Same d() as levelText; X starts 0.02 of panel.j_2 after levelText.h_2 +
			// levelText.j_2.
			levelDisplay.e(levelText.d());
			levelDisplay.setScore(1);
			levelDisplay.a(levelText.h_2 + levelText.j_2 + panel.j_2 * 0.02f,
					levelText.i);
			panel.b(levelDisplay);
		}

		// "complete" text
		{
			completeText = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("txt_complete"));
			completeText.b(panel.j_2, margin);
			completeText.a(bf.fit);
			// Uses levelText.i, so levelText must be placed first; the gap is 0.3 of
			// completeText's own d().
			completeText.c(levelText.i - completeText.d() * 1.3f);
			panel.b(completeText);
		}
	}
}
