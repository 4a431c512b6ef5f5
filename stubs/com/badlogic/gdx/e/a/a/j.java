// Stand-in for libGDX's RepeatAction: repeats its action d times, or forever when d is -1.
package com.badlogic.gdx.e.a.a;

public class j extends DelegateAction {
    public int d;
    private int executedCount;

    @Override
    public boolean act(float delta) {
        if (executedCount == d) return true;
        if (action.act(delta)) {
            if (d > 0) executedCount++;
            if (executedCount == d) return true;
            action.restart();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        executedCount = 0;
    }
}
