// Stand-in for libGDX's (non-generic) Animation: play mode b_3, getKeyFrame a(float).
package com.badlogic.gdx.graphics.g2d;

public class a_2 {
    public c b_3 = c.a;
    private final float frameDuration;
    private final ar[] keyFrames;

    public a_2(float frameDuration, ar... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public ar a(float stateTime) {
        int length = keyFrames.length;
        int frame = (int) (stateTime / frameDuration);
        if (length == 1) frame = 0;
        else if (b_3 == c.e) {
            frame %= length * 2 - 2;
            if (frame >= length) frame = length - 2 - (frame - length);
        } else frame = Math.min(length - 1, frame);
        return keyFrames[frame];
    }
}
