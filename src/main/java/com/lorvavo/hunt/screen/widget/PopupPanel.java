package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.utils.bf;
import com.lorvavo.hunt.DuckHuntGame;

public class PopupPanel extends e {

    private b image;

    public PopupPanel(float w, float h) {
        b(w, h);
        BlendImage background = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("popup"));
        background.a(bf.stretch);
        background.b(w, h);
        b(background);
    }

    public final void setImage( final ar region) {
        image = new b(region);
        // Width over height of the region; the image takes the panel width and keeps this ratio.
        final float ratio = region.q / (float)region.r;
        image.b(j_2, j_2 / ratio);
        // Half the image sits above the top edge, which is why d() adds half its height; super.d()
        // keeps that half out of this sum.
        image.c(super.d() - image.d() / 2.0f);
        b(image);
    }

    @Override
    public final float d() {
        return (image == null) ? super.d() : (super.d() + image.d() / 2.0f);
    }
}
