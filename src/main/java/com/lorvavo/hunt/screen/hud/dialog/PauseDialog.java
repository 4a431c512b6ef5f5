/*
 * Builds the pause popup on a titled PopupPanel with a home button and two rows, resume and
 * restart, each a text image beside a square button. margin is taken from the panel height and
 * sizes every button and label, so it is computed before any helper runs. Each button carries a
 * MenuButtonListener whose action holds this dialog.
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

public final class PauseDialog extends PopupDialog
{
	private PopupPanel panel;
	private float margin;

	public PauseDialog()
	{
		closeOnTap = false;

		// The first argument scales with screen width and the second with screen height.
		panel = new PopupPanel(Gdx.graphics.getWidth() * 0.3f, Gdx.graphics.getHeight() * 0.5f);
		panel.setImage(DuckHuntGame.getInstance().getMenuRegion("pause-title"));
		setContent(panel);

		// margin is 17% of panel.getHeight(), e.g. 300 gives 51, and sets both button setSize() arguments and
		// the label offset.
		margin = panel.getHeight() * 0.17f;

		TextureRegion region;
		// Home button
		{
			region = DuckHuntGame.getInstance().getGameRegion("home-button");
			float positionX = panel.getWidth() * 0.8f;
			// Y comes from getWidth(), not getHeight(), and is negative.
			float positionY = -panel.getWidth() * 0.1f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new PauseHomeListener(this);

			// The negative y puts the button partly below the panel's bottom edge.
			addButton(region, positionX, positionY, listener);
		}

		// Resume
		{
			region = DuckHuntGame.getInstance().getMenuRegion("resume-text");
			// Resume sits at 0.45 and restart at 0.20 of the height; at 300 those are 135 and 60,
			// which are 75 apart, more than the 51 margin, so the rows don't overlap.
			float positionY = panel.getHeight() * 0.45f;
			// Label X is the button X plus margin plus 0.02 of panel.getWidth(); text and button share Y.
			addLabel(region, panel.getWidth() * 0.17f + margin, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("resume-button");
			positionY = panel.getHeight() * 0.45f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new ResumeListener(this);

			addButton(region, panel.getWidth() * 0.15f, positionY, listener);
		}

		// Restart
		{
			region = DuckHuntGame.getInstance().getMenuRegion("restart-text");
			float positionY = panel.getHeight() * 0.20f;
			addLabel(region, panel.getWidth() * 0.17f + margin, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("restart-button");
			positionY = panel.getHeight() * 0.20f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new PauseRestartListener(this);

			addButton(region, panel.getWidth() * 0.15f, positionY, listener);
		}
	}

	private void addLabel(TextureRegion region, float positionX, float positionY)
	{
		BlendImage label = new BlendImage(region);
		// The box spans the whole panel width, but left-centre alignment with fit scaling keeps
		// the text against positionX at margin height.
		label.setSize(panel.getWidth(), margin);
		label.setAlign(Align.center | Align.left);
		label.setScaling(Scaling.fit);
		label.setPosition(positionX, positionY);
		panel.addActor(label);
	}

	/**
	 * Both setSize() arguments are margin, so buttons scale with panel.getHeight().
	 */
	private void addButton(TextureRegion region, float x, float y,
								 MenuButtonListener listener)
	{
		BlendImage button = new BlendImage(region);

		button.setSize(margin, margin);
		button.setScaling(Scaling.fit);
		// A centre origin makes any scale or rotation on the button pivot on its middle.
		button.setOrigin(Align.center);
		button.addListener(listener);
		button.setPosition(x, y);
		panel.addActor(button);
	}
}
