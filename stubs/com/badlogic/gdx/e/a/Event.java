// Stand-in for libGDX's scene2d Event: stage a, target b, listener actor c, and whether it was handled.
package com.badlogic.gdx.e.a;

public class Event {
    public j a;
    public b_2 b;
    public b_2 c;
    public boolean handled;

    public void reset() {
        a = null;
        b = null;
        c = null;
        handled = false;
    }
}
