// Stand-in for libGDX's Files: internal files are read from the classpath.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    public FileHandle internal(String path) {
        return new FileHandle(path);
    }
}
