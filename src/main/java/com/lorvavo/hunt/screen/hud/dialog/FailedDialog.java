/*
 * Builds the game-over popup on a PopupPanel: a title, a home button, rows for the score and the
 * best score, watch-video and restart buttons, share buttons and an invite row. Every size and
 * position is a fraction of the panel's own width or height. margin and innerMargin are derived
 * once and shared by addImage and addButton, so they are set before either helper runs. Each
 * button gets a MenuButtonListener whose action is a small Runnable holding this dialog.
 * scoreDisplay, bestScoreDisplay and watchVideoButton are public so the game can update them.
 */
package com.lorvavo.hunt.screen.hud.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;
import com.lorvavo.hunt.screen.widget.BlendImage;
import com.lorvavo.hunt.screen.widget.MenuButtonListener;
import com.lorvavo.hunt.screen.widget.PopupDialog;
import com.lorvavo.hunt.screen.widget.PopupPanel;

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

		// Both panel arguments come from the screen height, so the popup's proportions don't
		// change with screen width.
		panel = new PopupPanel(Gdx.graphics.getHeight() * 0.6f, Gdx.graphics.getHeight() * 0.8f);
		setContent(panel);

		// All spacing scales with panel.getHeight(): margin is 10% and innerMargin 70% of margin, so 400
		// gives 40 and 28.
		margin = panel.getHeight() * 0.1f;
		innerMargin = margin * 0.7f;

		{
			BlendImage title = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("failed-title"));
			title.setScaling(Scaling.fit);
			title.setSize(panel.getWidth(), panel.getHeight() * 0.15f);
			title.setY(panel.getHeight() * 0.95f - title.getHeight());
			panel.addActor(title);

		}

		{
			TextureRegion region = DuckHuntGame.getInstance().getGameRegion("home-button");
			// One margin in from panel.getWidth() and panel.getHeight(); addButton also uses margin for both setSize()
			// arguments.
			float positionX = panel.getWidth() - margin;
			float positionY = panel.getHeight() - margin;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new HomeListener(this);

			// With a margin-square button, x + margin equals panel.getWidth(), so the button sits
			// flush in the top-right corner.
			addButton(region, positionX, positionY, listener);
		}

		{
			// Score rows run down from 0.70 of the panel height; at a height of 400 the score row
			// is at 280 and the best row, 0.08 lower, is at 248.
			float positionY = panel.getHeight() * 0.70f;
			float sideMargin = panel.getWidth() * 0.1f;
			TextureRegion region;

			// Your Score
			region = DuckHuntGame.getInstance().getMenuRegion("your-score-text");
			addImage(region, panel.getWidth() * 0.4f, sideMargin, positionY);

			// ScoreDisplay sizes its own width from its digit count, so only the height is set
			// here.
			scoreDisplay = new ScoreDisplay();
			// setHeight() is called before setScore, whose layout reads getHeight().
			scoreDisplay.setHeight(innerMargin * 0.9f);
			scoreDisplay.setScore(456);
			// Offsetting by 0.05 of innerMargin and sizing to 0.9 of it leaves equal gaps above
			// and below, which centres the digits in the innerMargin-high text row.
			scoreDisplay.setPosition(panel.getWidth() * 0.5f, positionY + innerMargin * 0.05f);
			panel.addActor(scoreDisplay);

			// Best score
			positionY -= panel.getHeight() * 0.08f;
			region = DuckHuntGame.getInstance().getMenuRegion("best-text");
			addImage(region, panel.getWidth() * 0.2f, sideMargin, positionY);

			bestScoreDisplay = new ScoreDisplay();
			bestScoreDisplay.setHeight(innerMargin * 0.9f);
			bestScoreDisplay.setScore(123);
			bestScoreDisplay.setPosition(panel.getWidth() * 0.3f, positionY + innerMargin * 0.05f);
			panel.addActor(bestScoreDisplay);
		}

		{
			// Button
			float buttonWidth = panel.getWidth() * 0.35f;
			// Buttons are three quarters as tall as they are wide: a panel width of 360 gives 126
			// by 94.5.
			float buttonHeight = buttonWidth * 0.75f;
			float sideMargin = panel.getWidth() * 0.1f;
			float positionY = panel.getHeight() * 0.35f;

			watchVideoButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("watch-video-button"));

				MenuButtonListener watchVideoListener = new MenuButtonListener();
				watchVideoListener.action = new WatchVideoListener(this);
				watchVideoButton.addListener(watchVideoListener);

				watchVideoButton.setSize(buttonWidth, buttonHeight);
				watchVideoButton.setScaling(Scaling.stretch);
				// A centre origin makes any scale or rotation pivot on the button's middle.
				watchVideoButton.setOrigin(Align.center);
				watchVideoButton.setPosition(sideMargin, positionY);
				panel.addActor(watchVideoButton);


			BlendImage restartButton = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("fail-restart-button"));

				MenuButtonListener restartListener = new MenuButtonListener();
				restartListener.action = new RestartListener(this);
				restartButton.addListener(restartListener);

				restartButton.setScaling(Scaling.stretch);
				restartButton.setSize(buttonWidth, buttonHeight);
				restartButton.setOrigin(Align.center);
				// Mirrors watch-video: sideMargin in from the far side instead of the near one.
				restartButton.setPosition(panel.getWidth() - restartButton.getWidth() - sideMargin, positionY);
				panel.addActor(restartButton);
		}

		{
			// Share panel
			float positionY = panel.getHeight() * 0.2f;
			TextureRegion region;
			region = DuckHuntGame.getInstance().getMenuRegion("share-text");
			addImage(region, panel.getWidth() * 0.23f, panel.getWidth() * 0.2f, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("twitter-button");
			MenuButtonListener twitterListener = new MenuButtonListener();
			twitterListener.action = new TwitterListener(this);
			// Both share buttons drop a tenth of margin below the text row, which is 4 units when
			// margin is 40.
			addButton(region, panel.getWidth() * 0.45f, positionY - margin * 0.1f, twitterListener);

			region = DuckHuntGame.getInstance().getMenuRegion("facebook-button");
			MenuButtonListener facebookListener = new MenuButtonListener();
			facebookListener.action = new FacebookListener(this);
			addButton(region, panel.getWidth() * 0.63f, positionY - margin *0.1f, facebookListener);
		}

		{
			TextureRegion region;
			// The invite button reuses the facebook-button region but runs InviteListener, not
			// FacebookListener.
			region = DuckHuntGame.getInstance().getMenuRegion("facebook-button");
			MenuButtonListener inviteListener = new MenuButtonListener();
			inviteListener.action = new InviteListener(this);
			addButton(region, panel.getWidth() * 0.2f, panel.getHeight() * 0.035f, inviteListener);

			region = DuckHuntGame.getInstance().getMenuRegion("invite-text");
			// The text starts at 0.35 of the width, to the right of the invite button at 0.2, and
			// sits a little higher, at 0.05 of the height.
			addImage(region, panel.getWidth() * 0.4f, panel.getWidth() * 0.35f, panel.getHeight() * 0.05f);

		}
	}

	/**
	 * The first setSize() argument is size; the second is always innerMargin, so every image row matches
	 * in getHeight().
	 */
	private void addImage(TextureRegion region, float size, float x, float y)
	{
		BlendImage image = new BlendImage(region);
		image.setSize(size, innerMargin);
		// Left-centre alignment keeps a fitted image against its x even when the region is
		// narrower than size.
		image.setAlign(Align.center | Align.left);
		image.setScaling(Scaling.fit);
		image.setPosition(x, y);
		panel.addActor(image);
	}

	/**
	 * Uses margin for both setSize() arguments, so margin must be set before the first call.
	 */
	private void addButton(TextureRegion region, float x, float y, MenuButtonListener listener)
	{
		BlendImage button = new BlendImage(region);

		button.setSize(margin, margin);
		button.setScaling(Scaling.fit);
		button.setOrigin(Align.center);
		button.addListener(listener);
		button.setPosition(x, y);
		panel.addActor(button);
	}

}
