// Stand-in for libGDX's scene2d Event: stage a, target b, listener actor c and its flags.
package com.badlogic.gdx.e.a;

public class Event {
    public j a;
    public b_2 b;
    public b_2 c;
    public boolean bubbles = true;
    public boolean handled;
    public boolean stopped;

    public void reset() {
        a = null;
        b = null;
        c = null;
        bubbles = true;
        handled = false;
        stopped = false;
    }
}
