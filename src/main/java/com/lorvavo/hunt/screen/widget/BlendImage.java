package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.e.a.b.b;
import com.badlogic.gdx.graphics.g2d.ar;
import com.badlogic.gdx.h;
import com.badlogic.gdx.utils.bf;

public final class BlendImage extends b {

    private int dstBlend;
    private int srcBlend;
    public boolean blendEnabled;

    /**
     * Fills the h.b size and blends with 770 and 771 until setDstBlend changes the factors.
     */
    public BlendImage( final ar region) {
        super(region);
        blendEnabled = true;
        dstBlend = 771;
        srcBlend = 770;
        d_3 = "background";
        b(h.b.a(), h.b.b());
        a(bf.fill);
        f();
    }

    @Override
    public final void a(final com.badlogic.gdx.graphics.g2d.d batch, final float n) {
        if (blendEnabled) {
            batch.h();
        } else {
            batch.g();
        }
        // Factors are set on every draw because other widgets set their own on the same batch.
        batch.a(this.srcBlend, this.dstBlend);
        super.a(batch, n);
    }

    public final BlendImage setDstBlend(final int dstBlend) {
        // The source factor is forced to 774 as well; it has no setter of its own.
        this.srcBlend = 774;
        this.dstBlend = dstBlend;
        return this;
    }
}
