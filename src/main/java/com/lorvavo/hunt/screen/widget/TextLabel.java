package com.lorvavo.hunt.screen.widget;

import com.lorvavo.hunt.DuckHuntGame;

public final class TextLabel extends com.badlogic.gdx.e.a.b.c
{
    public TextLabel(final String text) {
        super(text, new com.badlogic.gdx.e.a.b.d(DuckHuntGame.getInstance().getFont(), com.badlogic.gdx.graphics.b.c));
    }

    @Override
    public final void a(final com.badlogic.gdx.graphics.g2d.d batch, final float n) {
        // Restores 770 and 771 first, since a BlendImage drawn earlier may leave 774 set.
        batch.a(770, 771);
        super.a(batch, n);
    }
}
