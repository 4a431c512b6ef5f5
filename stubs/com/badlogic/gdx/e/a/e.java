// Stand-in for libGDX's scene2d Group (drawn without a transform): children r_3, findActor
// a(String), addActorBefore a(b_2, b_2), addActor b(b_2), debugAll k().
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.a_2;

public class e extends b_2 {
    public final a_2<b_2> r_3 = new a_2<>();

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : r_3.snapshot()) child.a(delta);
    }

    /** Draws the visible children offset by this group's position, as libGDX does without a transform. */
    @Override
    public void a(d batch, float parentAlpha) {
        for (b_2 child : r_3.snapshot()) {
            if (!child.f_3) continue;
            child.h_2 += h_2;
            child.i += i;
            child.a(batch, parentAlpha * q_2.L);
            child.h_2 -= h_2;
            child.i -= i;
        }
    }

    @Override
    public void a(t shapes) {
        for (b_2 child : r_3.snapshot()) child.a(shapes);
    }

    @Override
    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && e == l.b) return null;
        if (!f_3) return null;
        ai point = new ai();
        for (int n = r_3.b - 1; n >= 0; n--) {
            b_2 child = r_3.a(n);
            child.parentToLocalCoordinates(point.a(x, y));
            b_2 hit = child.a(point.d, point.e, touchable);
            if (hit != null) return hit;
        }
        return super.a(x, y, touchable);
    }

    @Override
    public void setStage(j stage) {
        super.setStage(stage);
        for (int n = 0; n < r_3.b; n++) r_3.a(n).setStage(stage);
    }

    public void b(b_2 actor) {
        if (actor.b_3 != null) actor.b_3.removeActor(actor);
        r_3.a(actor);
        actor.b_3 = this;
        actor.setStage(a);
    }

    public void a(b_2 actorBefore, b_2 actor) {
        if (actor.b_3 != null) actor.b_3.removeActor(actor);
        r_3.insert(r_3.indexOf(actorBefore), actor);
        actor.b_3 = this;
        actor.setStage(a);
    }

    public boolean removeActor(b_2 actor) {
        if (!r_3.removeValue(actor)) return false;
        actor.b_3 = null;
        actor.setStage(null);
        return true;
    }

    public b_2 a(String name) {
        for (int n = 0; n < r_3.b; n++) if (name.equals(r_3.a(n).d_3)) return r_3.a(n);
        for (int n = 0; n < r_3.b; n++) {
            b_2 child = r_3.a(n);
            if (child instanceof e) {
                b_2 found = ((e) child).a(name);
                if (found != null) return found;
            }
        }
        return null;
    }

    public e k() {
        a(true);
        for (int n = 0; n < r_3.b; n++) {
            b_2 child = r_3.a(n);
            if (child instanceof e) ((e) child).k();
            else child.a(true);
        }
        return this;
    }
}
