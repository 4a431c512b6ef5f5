/*
 * White label in the game font that resets the batch to standard alpha blending before drawing, so
 * a factor left by a BlendImage drawn earlier doesn't apply to the text.
 */
package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.lorvavo.hunt.DuckHuntGame;

public final class TextLabel extends Label
{
    public TextLabel(final String text) {
        super(text, new LabelStyle(DuckHuntGame.getInstance().getFont(), Color.WHITE));
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        super.draw(batch, parentAlpha);
    }
}
