// Stand-in for libGDX's Sound: nothing is decoded, play() prints "sound NAME".
package com.badlogic.gdx.audio;

public class Sound {
    private final String name;

    public Sound(String name) {
        this.name = name;
    }

    public void play() {
        System.out.println("sound " + name);
    }
}
