package com.lorvavo.hunt.screen;

import com.badlogic.gdx.e.a.a.n;
import com.badlogic.gdx.e.a.b.l;
import com.badlogic.gdx.e.a.b.r;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.g;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.h;
import com.badlogic.gdx.u;
import com.badlogic.gdx.utils.ba;
import com.badlogic.gdx.utils.c.b;
import com.badlogic.gdx.utils.c.c;
import com.lorvavo.hunt.DuckHuntGame;

/**
 * Base game screen with input processors and common functionalities
 */
public class GameScreen extends u {

    public j stage;

    /**
     * Each screen builds its own stage but draws with the batch held by the game instance rather
     * than creating one.
     */
    public GameScreen() {
        stage = new j(new b(), DuckHuntGame.getInstance().batch);
        stage.a(new BackKeyListener(this));
        Runnable debugStatsPrinter = new DebugStatsPrinter(this);
        stage.a(new KeyTriggerListener(this, debugStatsPrinter));
    }

    @Override
    public void a() {
        // Input reaches this screen's stage only after this call.
        h.d.a(stage);
    }

    @Override
    public void a(float delta) {
        h.h.glClearColor(0, 0, 0, 1);
        // color and depth buffers
        h.g.glClear(16640);

        // act
        j s = stage;
        // A slot whose g_2 flag is false but still holds an actor gets an exit event and is
        // emptied, so the actor learns the pointer left; every other slot is recomputed from its
        // stored coordinates.
        int n2 = s.f.length;
        for (int i = 0; i < n2; i++) {
            com.badlogic.gdx.e.a.b_2 actor = s.f[i];
            if (!s.g_2[i]) {
                if (actor != null) {
                    s.f[i] = null;
                    s.a(s.e.a(s.h_2[i], s.i[i]));
                    f event = ba.b(f.class);
                    event.i = g.exit;
                    event.a = s;
                    event.j = s.e.d;
                    event.k = s.e.e;
                    event.q = actor;
                    event.l = i;
                    actor.a(event);
                    // The event taken from ba.b above goes back through ba.a once delivered; keep
                    // the two calls paired.
                    ba.a(event);
                }
                continue;
            }
            s.f[i] = s.a(actor, s.h_2[i], s.i[i], i);
        }
        int type = h.a.c();
        if (type == com.badlogic.gdx.b_2.b || type == com.badlogic.gdx.b_2.d || type == com.badlogic.gdx.b_2.e) {
            s.l_2 = s.a(s.l_2, s.j, s.k, -1);
        }
        s.d.a(delta);
        com.badlogic.gdx.graphics.a_2 camera = s.b.a;
        camera.a();
        // Nothing is drawn while s.d.f_3 is false, the outline pass included.
        if (s.d.f_3) {
            d batch = s.c;
            if (batch != null) {
                batch.a(camera.f);
                batch.a();
                s.d.a(batch, 1.0f);
                batch.c();
            }

            // The shape renderer is created once and gets g set to true, so the check further down
            // only throws if g is cleared later.
            if (j.a) {
                if (s.q == null) {
                    s.q  = new t();
                    s.q .g = true;
                }

                if (s.s || s.t || s.u != r.a) {
                    s.a(s.e.a(h.d.c(), h.d.d()));
                    com.badlogic.gdx.e.a.b_2 hit = s.a(s.e.d, s.e.e);
                    // This returns from the whole render call, so the outline is skipped for any
                    // frame with nothing under the cursor.
                    if (hit == null) return;
                    if (s.t && hit.b_3 != null) hit = hit.b_3;
                    if (s.u == r.a)
                        hit.a(true);
                    else {
                        while (hit != null && !(hit instanceof l))
                            hit = hit.b_3;
                        // Same early return when no l is found among the parents.
                        if (hit == null) return;
                        ((l)hit).c(s.u);
                    }
                    if (s.r_2 && hit instanceof e)
                        ((e)hit).k();
                    s.a(s.d, hit);
                } else if (s.r_2) s.d.k();
                // blending
                h.g.glEnable(3042);
                s.q.c.a(s.b.a.f);
                s.q.b = true;
                if (!s.q.g) {
                    throw new IllegalStateException("autoShapeType must be true to use this method.");
                }
                s.q.a(com.badlogic.gdx.graphics.glutils.u.Line);
                s.d.a(s.q);
                s.q.a();
            }
        }
    }

    /**
     * The delay and then the runnable run in sequence on the stage root; delay counts in the same
     * units as the delta passed to act.
     */
    public final void runAfterDelay(float delay, Runnable runnable) {
        j s = stage;
        n action = com.badlogic.gdx.e.a.a.a_2.a(com.badlogic.gdx.e.a.a.a_2.a(delay),
                com.badlogic.gdx.e.a.a.a_2.a(runnable));
        s.d.a(action);
    }

    /**
     * Empty by default; BackKeyListener calls it for back or escape, so subclasses override it.
     */
    public void onBackPressed() {

    }

    @Override
    public final void a(int width, int height) {
        // Stores the new size in the viewport fields, then updates the viewport and its camera.
        c viewport = stage.b;
        viewport.f_3 = width;
        viewport.g = height;
        viewport.update(width, height, true);
    }

    public final void addActor(final com.badlogic.gdx.e.a.b_2 actor) {
        stage.a(actor);
    }
}
