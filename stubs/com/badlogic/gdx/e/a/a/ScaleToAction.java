// Stand-in for libGDX's ScaleToAction: scales the actor to a size factor.
package com.badlogic.gdx.e.a.a;

public class ScaleToAction extends TemporalAction {
    float endX;
    float endY;
    private float startX;
    private float startY;

    @Override
    protected void begin() {
        startX = actor.scaleX;
        startY = actor.o;
    }

    @Override
    protected void update(float percent) {
        actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
    }
}
