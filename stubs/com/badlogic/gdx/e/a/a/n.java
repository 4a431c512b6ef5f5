// Stand-in for libGDX's SequenceAction: acts its actions one after another, one step per frame.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;

public class n extends ParallelAction {
    private int index;

    n(Action... actions) {
        super(actions);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.b) return true;
        if (actions.a(index).act(delta)) {
            if (actor == null) return true;
            index++;
            return index >= actions.b;
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
