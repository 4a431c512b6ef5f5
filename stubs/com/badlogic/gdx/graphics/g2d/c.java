// Stand-in for libGDX's Animation.PlayMode: a is NORMAL, e is LOOP_PINGPONG.
package com.badlogic.gdx.graphics.g2d;

public enum c {
    a, e
}
