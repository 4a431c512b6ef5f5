package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.utils.Align;
import com.lorvavo.hunt.DuckHuntGame;

/** A dialog that show some content in a popup */
public class PopupDialog extends Group {

    public boolean closeOnTap; // default is true

    private Actor content;

    BlendImage background;

    public PopupDialog() {
        closeOnTap = true;
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("white-quad"));
        // A square twice the screen width, centred, covers the screen unless the height exceeds
        // twice the width.
        background.setSize(Gdx.graphics.getWidth()* 2.0f, Gdx.graphics.getWidth()* 2.0f);
        background.setPosition(getWidth() / 2.0f, getHeight() / 2.0f, Align.center);
        background.setColor(new Color(0.0f, 0.0f, 0.0f, 0.5f));
        addActor(background);

        // Starts with visible false; show sets it, and hide clears it after its 0.3 delay.
        setVisible(false);
        addListener(new DialogHideListener(this));
    }

    public final void setContent(Actor content) {
        this.content = content;
        addActor(content);
    }

    /** Shows the dialog with a simple interpolation animation. */
    public final void show() {
        // Alpha is zeroed so the fade to 0.5 always starts from the same value.
        background.getColor().a = 0;
        background.addAction(Actions.alpha(0.5f, 0.3f));

        if (content != null) {
            // Content starts centred horizontally at the top edge and slides to the screen centre
            // in 0.3.
            content.setPosition((Gdx.graphics.getWidth() - content.getWidth()) / 2, Gdx.graphics.getHeight());
            float targetX = (Gdx.graphics.getWidth() - content.getWidth()) / 2;
            float targetY = (Gdx.graphics.getHeight() - content.getHeight()) / 2;
            content.addAction(Actions.moveTo(targetX, targetY, 0.3f, Interpolation.swing));
        }
        setVisible(true);
    }

    public final void hide() {
        background.addAction(Actions.alpha(0, 0.3f));

        DelayAction delay = Actions.delay(0.3f);
        VisibleAction setVisible = Actions.action(VisibleAction.class);
        setVisible.setVisible(false);
        addAction(Actions.sequence(delay, setVisible));

        if (content != null) {
            float targetX = (Gdx.graphics.getWidth() - content.getWidth()) / 2;
            // 100 above the top edge, so the content is out of view before the delayed visible change.
            float targetY = Gdx.graphics.getHeight() + 100;
            content.addAction(Actions.moveTo(targetX, targetY, 0.3f, Interpolation.swing));
        }
    }
}
