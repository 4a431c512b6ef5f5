// Stand-in for libGDX's scene2d Actor: stage a, parent b_3, actions c_3, name d_3, touchable e,
// visible f_3, x h_2, y i, width j_2, scaleY o, color q_2; the rest keeps libGDX's plain names.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.t;
import com.badlogic.gdx.math.ai;
import com.badlogic.gdx.utils.a_2;

public class b_2 {
    public j a;
    public e b_3;
    public final a_2<Action> c_3 = new a_2<>();
    public final a_2<EventListener> listeners = new a_2<>();
    public String d_3;
    public l e = l.a;
    public boolean f_3 = true;
    public boolean debug;
    public float h_2;
    public float i;
    public float j_2;
    public float height;
    public float originX;
    public float originY;
    public float scaleX = 1;
    public float o = 1;
    public float rotation;
    public final com.badlogic.gdx.graphics.b q_2 = new com.badlogic.gdx.graphics.b(1, 1, 1, 1);

    public void a(float delta) {
        for (int n = 0; n < c_3.b; n++) {
            Action action = c_3.a(n);
            if (action.act(delta) && n < c_3.b) {
                int index = c_3.a(n) == action ? n : c_3.indexOf(action);
                if (index != -1) {
                    c_3.removeIndex(index);
                    action.setActor(null);
                    n--;
                }
            }
        }
    }

    public void a(d batch, float parentAlpha) {
    }

    public void a(t shapes) {
    }

    /** Fires the event on this actor, then bubbles it up through the parents. */
    public boolean a(Event event) {
        if (event.a == null) event.a = a;
        event.b = this;
        a_2<e> ascendants = new a_2<>();
        for (e parent = b_3; parent != null; parent = parent.b_3) ascendants.a(parent);
        notify(event);
        for (int n = 0; n < ascendants.b; n++) ascendants.a(n).notify(event);
        return false;
    }

    public void notify(Event event) {
        for (EventListener listener : listeners.snapshot()) {
            event.c = this;
            if (listener.handle(event)) {
                event.handled = true;
                if (event instanceof f && ((f) event).i == g.touchDown && event.a != null) {
                    f input = (f) event;
                    event.a.addTouchFocus(listener, this, event.b, input.l, input.m);
                }
            }
        }
    }

    public boolean a(EventListener listener) {
        if (listeners.indexOf(listener) >= 0) return false;
        listeners.a(listener);
        return true;
    }

    public b_2 a(float x, float y, boolean touchable) {
        if (touchable && e != l.a) return null;
        if (!f_3) return null;
        return x >= 0 && x < j_2 && y >= 0 && y < height ? this : null;
    }

    public boolean a() {
        return b_3 != null && b_3.removeActor(this);
    }

    public void a(Action action) {
        action.setActor(this);
        c_3.a(action);
    }

    public void b() {
        for (int n = c_3.b - 1; n >= 0; n--) c_3.a(n).setActor(null);
        c_3.clear();
    }

    public void setStage(j stage) {
        a = stage;
    }

    public void a(boolean enabled) {
        debug = enabled;
    }

    public float a(int alignment) {
        if ((alignment & 16) != 0) return h_2 + j_2;
        return (alignment & 8) != 0 ? h_2 : h_2 + j_2 / 2;
    }

    public float b(int alignment) {
        if ((alignment & 2) != 0) return i + height;
        return (alignment & 4) != 0 ? i : i + height / 2;
    }

    public void a(float x, float y) {
        h_2 = x;
        i = y;
    }

    public void a(float x, float y, int alignment) {
        if ((alignment & 16) != 0) x -= j_2;
        else if ((alignment & 8) == 0) x -= j_2 / 2;
        if ((alignment & 2) != 0) y -= height;
        else if ((alignment & 4) == 0) y -= height / 2;
        a(x, y);
    }

    public void b(float x) {
        h_2 = x;
    }

    public void c(float y) {
        i = y;
    }

    public void b(float width, float height) {
        if (j_2 == width && this.height == height) return;
        j_2 = width;
        this.height = height;
        e();
    }

    public void d(float width) {
        b(width, height);
    }

    public void e(float height) {
        b(j_2, height);
    }

    public float d() {
        return height;
    }

    protected void e() {
    }

    public void f() {
        originX = j_2 / 2;
        originY = height / 2;
    }

    public void f(float degrees) {
        rotation = degrees;
    }

    public void setScale(float x, float y) {
        scaleX = x;
        o = y;
    }

    public void a(com.badlogic.gdx.graphics.b color) {
        q_2.set(color);
    }

    public void g() {
        if (b_3 != null && b_3.r_3.removeValue(this)) b_3.r_3.a(this);
    }

    /** Turns a point in the parent's coordinates into this actor's, undoing scale and rotation. */
    public ai parentToLocalCoordinates(ai point) {
        float x = point.d - h_2 - originX;
        float y = point.e - i - originY;
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return point.a((x * cos + y * sin) / scaleX + originX, (-x * sin + y * cos) / o + originY);
    }

    public ai stageToLocalCoordinates(ai point) {
        if (b_3 != null) b_3.stageToLocalCoordinates(point);
        return parentToLocalCoordinates(point);
    }
}
