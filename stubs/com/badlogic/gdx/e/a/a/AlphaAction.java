// Stand-in for libGDX's AlphaAction: fades the actor's colour alpha to a value.
package com.badlogic.gdx.e.a.a;

public class AlphaAction extends TemporalAction {
    float end;
    private float start;

    @Override
    protected void begin() {
        start = actor.q_2.L;
    }

    @Override
    protected void update(float percent) {
        actor.q_2.L = start + (end - start) * percent;
    }
}
