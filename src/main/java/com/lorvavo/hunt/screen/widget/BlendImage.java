/*
 * Image that sets the batch's blend state itself before drawing, sized to the full screen and
 * defaulting to standard alpha blending. setDstBlend switches to multiplying against what is
 * already drawn, and blendEnabled turns blending off for this image.
 */
package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public final class BlendImage extends Image {

    private int dstBlend;
    private int srcBlend;
    public boolean blendEnabled;

    /**
     * Fills the Gdx.graphics size and blends with 770 and 771 until setDstBlend changes the factors.
     */
    public BlendImage( final TextureRegion region) {
        super(region);
        blendEnabled = true;
        dstBlend = GL20.GL_ONE_MINUS_SRC_ALPHA;
        srcBlend = GL20.GL_SRC_ALPHA;
        setName("background");
        setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        setScaling(Scaling.fill);
        setOrigin(Align.center);
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        if (blendEnabled) {
            batch.enableBlending();
        } else {
            batch.disableBlending();
        }
        // The batch keeps this function after the draw, so actors drawn later inherit it unless
        // they set their own, as the dog, duck and text label do.
        batch.setBlendFunction(this.srcBlend, this.dstBlend);
        super.draw(batch, parentAlpha);
    }

    public final BlendImage setDstBlend(final int dstBlend) {
        // With GL_DST_COLOR as source factor and, say, GL_ZERO as destination, the result is the
        // texture color times the color underneath.
        this.srcBlend = GL20.GL_DST_COLOR;
        this.dstBlend = dstBlend;
        return this;
    }
}
