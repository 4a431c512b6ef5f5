// Stand-in for libGDX's RemoveActorAction: takes the actor off its parent.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;

public class RemoveActorAction extends Action {
    private boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            actor.a();
        }
        return true;
    }
}
