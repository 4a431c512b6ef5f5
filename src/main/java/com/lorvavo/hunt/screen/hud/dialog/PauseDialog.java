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
 * closeOnTap is off; only resume and restart call hide().
 */
public final class PauseDialog extends PopupDialog
{
	private PopupPanel panel;
	private float margin;

	public PauseDialog()
	{
		closeOnTap = false;

		panel = new PopupPanel(h.b.a() * 0.3f, h.b.b() * 0.5f);
		panel.setImage(DuckHuntGame.getInstance().getMenuRegion("pause-title"));
		setContent(panel);

		// margin is 17% of panel.d(), e.g. 300 gives 51, and sets both button b() arguments and
		// the label offset.
		margin = panel.d() * 0.17f;

		ar region;
		// Home button
		{
			region = DuckHuntGame.getInstance().getGameRegion("home-button");
			float positionX = panel.j_2 * 0.8f;
			// Y comes from j_2, not d(), and is negative.
			float positionY = -panel.j_2 * 0.1f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new PauseHomeListener(this);

			addButton(region, positionX, positionY, listener);
		}

		// Resume
		{
			region = DuckHuntGame.getInstance().getMenuRegion("resume-text");
			float positionY = panel.d() * 0.45f;
			// Label X is the button X plus margin plus 0.02 of panel.j_2; text and button share Y.
			addLabel(region, panel.j_2 * 0.17f + margin, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("resume-button");
			positionY = panel.d() * 0.45f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new ResumeListener(this);

			addButton(region, panel.j_2 * 0.15f, positionY, listener);
		}

		// Restart
		{
			region = DuckHuntGame.getInstance().getMenuRegion("restart-text");
			float positionY = panel.d() * 0.20f;
			addLabel(region, panel.j_2 * 0.17f + margin, positionY);

			region = DuckHuntGame.getInstance().getMenuRegion("restart-button");
			positionY = panel.d() * 0.20f;

			MenuButtonListener listener = new MenuButtonListener();
			listener.action = new PauseRestartListener(this);

			addButton(region, panel.j_2 * 0.15f, positionY, listener);
		}
	}

	/**
	 * Reads margin, so margin must be set before the first call.
	 */
	private void addLabel(ar region, float positionX, float positionY)
	{
		BlendImage lable = new BlendImage(region);
		lable.b(panel.j_2, margin);
		lable.r = 9;
		lable.a(bf.fit);
		lable.a(positionX, positionY);
		panel.b(lable);
	}

	/**
	 * Both b() arguments are margin, so buttons scale with panel.d().
	 */
	private void addButton(ar region, float x, float y,
								 MenuButtonListener listener)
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
