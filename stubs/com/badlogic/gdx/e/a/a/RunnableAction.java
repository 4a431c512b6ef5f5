// Stand-in for libGDX's RunnableAction: runs its Runnable once.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;

public class RunnableAction extends Action {
    private final Runnable runnable;
    private boolean ran;

    RunnableAction(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }
}
