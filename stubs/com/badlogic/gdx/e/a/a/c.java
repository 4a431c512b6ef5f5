// Stand-in for libGDX's DelayAction: waits its duration, then runs its action, if any.
package com.badlogic.gdx.e.a.a;

public class c extends DelegateAction {
    float duration;
    private float time;

    @Override
    public boolean act(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.act(delta);
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}
