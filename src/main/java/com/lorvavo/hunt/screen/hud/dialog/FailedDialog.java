package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupDialog;
import com.lorvavo.hunt.screen.widget.PopupPanel;

/**
 * closeOnTap is off; of the buttons here, only restart calls hide().
 */
public final class FailedDialog extends PopupDialog
{
	private PopupPanel panel;

	private float margin;
	private float innerMargin;
	public ScoreDisplay scoreDisplay;
	public ScoreDisplay bestScoreDisplay;
	public BlendImage watchVideoButton;

	public FailedDialog()
	{
		closeOnTap = false;

		panel = new PopupPanel(h.b.b() * 0.6f, h.b.b() * 0.8f);
		setContent(panel);

		// All spacing scales with panel.d(): margin is 10% and innerMargin 70% of margin, so 400
		// gives 40 and 28.
		margin = panel.d() * 0.1f;
		innerMargin = margin * 0.7f;

		{
			BlendImage lable = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("failed-title"));
			lable.a(bf.fit);
			lable.b(panel.j_2, panel.d() * 0.15f);
			lable.c(panel.d() * 0.95f - lable.d());
			panel.b(lable);

		}

		{
			ar region = DuckHuntGame.getInstance().getGameRegion("home-button");
			// One margin in from panel.j_2 and panel.d(); addButton also uses margin for both b()
			// arguments.
			float positionX = panel.j_2 - margin;
			float positionY = panel.d() - margin;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new HomeListener(this);

			addButton(region, positionX, positionY, listener);
		}

		{
			float positionY = panel.d() * 0.70f;
			float margin2 = panel.j_2 * 0.1f;
			ar region;

			// Your Score
			region = DuckHuntGame.getInstance().getMenuRegion("your-score-text");
			addImage(region, panel.j_2 * 0.4f, margin2, positionY);

			scoreDisplay = new ScoreDisplay();
			// e() is called before setScore, whose layout reads d().
			scoreDisplay.e(innerMargin * 0.9f);
			scoreDisplay.setScore(456);
			scoreDisplay.a(panel.j_2 * 0.5f, positionY + innerMargin * 0.05f);
			panel.b(scoreDisplay);

			// Best score
			positionY -= panel.d() * 0.08f;
			region = DuckHuntGame.getInstance().getMenuRegion("best-text");
			addImage(region, panel.j_2 * 0.2f, margin2, positionY);

			bestScoreDisplay = new ScoreDisplay();
			bestScoreDisplay.e(innerMargin * 0.9f);
			bestScoreDisplay.setScore(123);
			bestScoreDisplay.a(panel.j_2 * 0.3f, positionY + innerMargin * 0.05f);
			panel.b(bestScoreDisplay);
		}

		{
			// Button
			float buttonWidth = panel.j_2 * 0.35f;
			// Buttons keep 4:3: width 100 gives height 75.
			float buttonHeight = buttonWidth * 0.75f;
			float margin2 = panel.j_2 * 0.1f;
			float positionY = panel.d() * 0.35f;

			watchVideoButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("watch-video-button"));

				MenuButtonListener watchVideoListener = new MenuButtonListener();
				watchVideoListener.action = new WatchVideoListener(this);
				watchVideoButton.a(watchVideoListener);

				watchVideoButton.b(buttonWidth, buttonHeight);
				watchVideoButton.a(bf.stretch);
				watchVideoButton.f();
				watchVideoButton.a(margin2, positionY);
				panel.b(watchVideoButton);


			BlendImage restartButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("fail-restart-button"));

				MenuButtonListener restartListener = new MenuButtonListener();
				restartListener.action = new RestartListener(this);
				restartButton.a(restartListener);

				restartButton.a(bf.stretch);
				restartButton.b(buttonWidth, buttonHeight);
				restartButton.f();
				// Mirrors watch-video: margin2 in from the far side instead of the near one.
				restartButton.a(panel.j_2 - restartButton.j_2 - margin2, positionY);
				panel.b(restartButton);
		}

		{
			// Share panel
			float positionY = panel.d() * 0.2f;
			ar region;
			region = DuckHuntGame.getInstance().getMenuRegion("share-text");
			addImage(region, panel.j_2 * 0.23f, panel.j_2 * 0.2f, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("twitter-button");
			MenuButtonListener twitterListener = new MenuButtonListener();
			twitterListener.action = new TwitterListener(this);
			// Both share buttons sit 0.1 of margin lower than the share text.
			addButton(region, panel.j_2 * 0.45f, positionY - margin * 0.1f, twitterListener);

			region = DuckHuntGame.getInstance().getMenuRegion("facebook-button");
			MenuButtonListener facebookListener = new MenuButtonListener();
			facebookListener.action = new FacebookListener(this);
			addButton(region, panel.j_2 * 0.63f, positionY - margin *0.1f, facebookListener);
		}

		{
			ar region;
			region = DuckHuntGame.getInstance().getMenuRegion("facebook-button");
			MenuButtonListener inviteListener = new MenuButtonListener();
			inviteListener.action = new InviteListener(this);
			addButton(region, panel.j_2 * 0.2f, panel.d() * 0.035f, inviteListener);

			region = DuckHuntGame.getInstance().getMenuRegion("invite-text");
			addImage(region, panel.j_2 * 0.4f, panel.j_2 * 0.35f, panel.d() * 0.05f);

		}
	}

	/**
	 * The first b() argument is size; the second is always innerMargin, so every image row matches
	 * in d().
	 */
	private void addImage(ar region, float size, float x, float y)
	{
		BlendImage image = new BlendImage(region);
		image.b(size, innerMargin);
		image.r = 9;
		image.a(bf.fit);
		image.a(x, y);
		panel.b(image);
	}

	/**
	 * Uses margin for both b() arguments, so margin must be set before the first call.
	 */
	private void addButton(ar region, float x, float y, MenuButtonListener listener)
	{
		BlendImage button = new BlendImage(region);

		button.b(margin, margin);
		button.a(bf.fit);
		button.f();
		button.a(listener);
		button.a(x, y);
		panel.b(button);
	}

}
