// Stand-in for libGDX's DelegateAction: wraps one action, setAction a(Action).
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.b_2;

public abstract class DelegateAction extends Action {
    protected Action action;

    public void a(Action action) {
        this.action = action;
    }

    @Override
    public void setActor(b_2 actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public void restart() {
        if (action != null) action.restart();
    }
}
