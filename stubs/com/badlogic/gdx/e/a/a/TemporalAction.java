// Stand-in for libGDX's TemporalAction: runs over duration f, shaped by interpolation g.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.math.d;

public abstract class TemporalAction extends Action {
    public float f;
    public d g;
    private float time;
    private boolean began;
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= f;
        float percent = complete ? 1 : time / f;
        update(g == null ? percent : g.apply(percent));
        return complete;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    protected void begin() {
    }

    protected abstract void update(float percent);
}
