// Stand-in for libGDX's MoveByAction: moves the actor by an amount over its duration.
package com.badlogic.gdx.e.a.a;

public class e extends TemporalAction {
    float amountX;
    float amountY;
    private float lastPercent;

    @Override
    protected void begin() {
        lastPercent = 0;
    }

    @Override
    protected void update(float percent) {
        float step = percent - lastPercent;
        actor.a(actor.h_2 + amountX * step, actor.i + amountY * step);
        lastPercent = percent;
    }
}
