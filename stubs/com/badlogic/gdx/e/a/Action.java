// Stand-in for libGDX's scene2d Action: runs on an actor over the delta given to act.
package com.badlogic.gdx.e.a;

public abstract class Action {
    public b_2 actor;

    /** Returns true when the action is done. */
    public abstract boolean act(float delta);

    public void restart() {
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
