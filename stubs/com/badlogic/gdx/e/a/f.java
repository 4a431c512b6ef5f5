// Stand-in for libGDX's InputEvent: type i, stage point j and k, pointer l, button m, keycode n,
// related actor q.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.math.ai;

public class f extends Event {
    public g i;
    public float j;
    public float k;
    public int l;
    public int m;
    public int n;
    public b_2 q;

    /** The stage point in the coordinates of the given actor. */
    public ai toCoordinates(b_2 actor, ai local) {
        local.a(j, k);
        actor.stageToLocalCoordinates(local);
        return local;
    }

    @Override
    public void reset() {
        super.reset();
        i = null;
        q = null;
    }
}
