package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.lorvavo.hunt.DuckHuntGame;

public class PopupPanel extends Group {

    private Image image;

    public PopupPanel(float w, float h) {
        setSize(w, h);
        BlendImage background = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("popup"));
        background.setScaling(Scaling.stretch);
        background.setSize(w, h);
        addActor(background);
    }

    public final void setImage( final TextureRegion region) {
        image = new Image(region);
        // Width over height of the region; the image takes the panel width and keeps this ratio.
        final float ratio = region.getRegionWidth() / (float)region.getRegionHeight();
        image.setSize(getWidth(), getWidth() / ratio);
        // Half the image sits above the top edge, which is why getHeight() adds half its height; super.getHeight()
        // keeps that half out of this sum.
        image.setY(super.getHeight() - image.getHeight() / 2.0f);
        addActor(image);
    }

    @Override
    public final float getHeight() {
        return (image == null) ? super.getHeight() : (super.getHeight() + image.getHeight() / 2.0f);
    }
}
