// Stand-in for libGDX's ParallelAction: acts all its actions until every one is done.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.a_2;

public class ParallelAction extends Action {
    protected final a_2<Action> actions = new a_2<>();
    private boolean complete;

    ParallelAction(Action... actions) {
        for (Action action : actions) this.actions.a(action);
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        for (int n = 0; n < actions.b && actor != null; n++) {
            Action action = actions.a(n);
            if (action.actor != null && !action.act(delta)) complete = false;
            if (actor == null) return true;
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (int n = 0; n < actions.b; n++) actions.a(n).restart();
    }

    @Override
    public void setActor(b_2 actor) {
        for (int n = 0; n < actions.b; n++) actions.a(n).setActor(actor);
        super.setActor(actor);
    }
}
