// Stand-in for libGDX's RotateToAction: turns the actor to rotation d.
package com.badlogic.gdx.e.a.a;

public class k extends TemporalAction {
    public float d;
    private float start;

    @Override
    protected void begin() {
        start = actor.rotation;
    }

    @Override
    protected void update(float percent) {
        actor.f(start + (d - start) * percent);
    }
}
