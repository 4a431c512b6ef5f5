// Stand-in for libGDX's scene2d Stage. Its fields keep the order and letters the game reads
// (act, draw and drawDebug are inlined in GameScreen); its input side turns screen points into
// stage points, hits actors and fires InputEvents to their listeners.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.e.a.b.r;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.ba;
import com.badlogic.gdx.utils.c.c;

public class j implements InputProcessor {
    public static boolean a;
    public c b;
    public d c;
    public e d;
    public final ai e = new ai();
    public final b_2[] f = new b_2[20];
    public final boolean[] g_2 = new boolean[20];
    public final int[] h_2 = new int[20];
    public final int[] i = new int[20];
    public int j;
    public int k;
    public b_2 l_2;
    public t q;
    public boolean r_2;
    public boolean s;
    public boolean t;
    public r u = r.a;
    private final a_2<TouchFocus> touchFocuses = new a_2<>();

    /** A listener that asked, on touchDown, for the touchUp of the same pointer and button. */
    static final class TouchFocus {
        EventListener listener;
        b_2 listenerActor;
        b_2 target;
        int pointer;
        int button;
    }

    public j(c viewport, d batch) {
        b = viewport;
        c = batch;
        viewport.update(com.badlogic.gdx.h.b.a(), com.badlogic.gdx.h.b.b(), true);
        d = new e();
        d.setStage(this);
    }

    public boolean a(EventListener listener) {
        return d.a(listener);
    }

    public void a(b_2 actor) {
        d.b(actor);
    }

    public ai a(ai screenCoords) {
        return b.unproject(screenCoords);
    }

    public b_2 a(float stageX, float stageY) {
        d.parentToLocalCoordinates(e.a(stageX, stageY));
        return d.a(e.d, e.e, true);
    }

    /** Fires exit on the actor the pointer left and enter on the one it is over now. */
    public b_2 a(b_2 overLast, int screenX, int screenY, int pointer) {
        a(e.a(screenX, screenY));
        b_2 over = a(e.d, e.e);
        if (over == overLast) return overLast;
        if (overLast != null) fire(overLast, g.exit, pointer, over);
        if (over != null) fire(over, g.enter, pointer, overLast);
        return over;
    }

    private void fire(b_2 target, g type, int pointer, b_2 related) {
        f event = event(type, pointer, 0);
        event.q = related;
        target.a(event);
        ba.a(event);
    }

    /** An event of this stage at the point in e. */
    private f event(g type, int pointer, int button) {
        f event = ba.b(f.class);
        event.a = this;
        event.i = type;
        event.j = e.d;
        event.k = e.e;
        event.l = pointer;
        event.m = button;
        return event;
    }

    public void a(b_2 actor, b_2 except) {
        if (actor == except) return;
        actor.a(false);
        if (actor instanceof e) for (b_2 child : ((e) actor).r_3.snapshot()) a(child, except);
    }

    public void addTouchFocus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.a(focus);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        g_2[pointer] = true;
        h_2[pointer] = screenX;
        i[pointer] = screenY;
        a(e.a(screenX, screenY));
        f event = event(g.touchDown, pointer, button);
        b_2 target = a(e.d, e.e);
        if (target != null) target.a(event);
        else if (d.e == l.a) d.a(event);
        boolean handled = event.handled;
        ba.a(event);
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        g_2[pointer] = false;
        h_2[pointer] = screenX;
        i[pointer] = screenY;
        if (touchFocuses.b == 0) return false;
        a(e.a(screenX, screenY));
        f event = event(g.touchUp, pointer, button);
        for (TouchFocus focus : touchFocuses.snapshot()) {
            if (focus.pointer != pointer || focus.button != button || !touchFocuses.removeValue(focus)) continue;
            event.b = focus.target;
            event.c = focus.listenerActor;
            if (focus.listener.handle(event)) event.handled = true;
        }
        boolean handled = event.handled;
        ba.a(event);
        return handled;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        j = screenX;
        k = screenY;
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        f event = event(g.keyDown, 0, 0);
        event.n = keycode;
        d.a(event);
        boolean handled = event.handled;
        ba.a(event);
        return handled;
    }
}
