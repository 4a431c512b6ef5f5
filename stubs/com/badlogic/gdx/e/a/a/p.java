// Stand-in for libGDX's VisibleAction: sets the actor's visibility to d.
package com.badlogic.gdx.e.a.a;

import com.badlogic.gdx.e.a.Action;

public class p extends Action {
    public boolean d;

    @Override
    public boolean act(float delta) {
        actor.f_3 = d;
        return true;
    }
}
