// Stand-in for libGDX's Music: nothing is decoded, it prints "music on" or "music off" when it
// starts or stops.
package com.badlogic.gdx.audio;

public class Music {
    private boolean playing;

    /** Nothing is decoded, so the music never comes to an end to loop from. */
    public void setLooping(boolean looping) {
    }

    public void play() {
        if (!playing) System.out.println("music on");
        playing = true;
    }

    public void stop() {
        if (playing) System.out.println("music off");
        playing = false;
    }
}
