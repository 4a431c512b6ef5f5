// Stand-in for libGDX's MoveToAction: moves the actor's bottom left corner to a point.
package com.badlogic.gdx.e.a.a;

public class MoveToAction extends TemporalAction {
    float endX;
    float endY;
    private float startX;
    private float startY;

    @Override
    protected void begin() {
        startX = actor.h_2;
        startY = actor.i;
    }

    @Override
    protected void update(float percent) {
        actor.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
