// Stand-in for libGDX's Audio: makes sounds and music that decode nothing and print when played.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
    public Sound newSound(FileHandle file) {
        return new Sound(file.nameWithoutExtension());
    }

    public Music newMusic(FileHandle file) {
        return new Music();
    }
}
