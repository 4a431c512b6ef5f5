// Stand-in for libGDX's FileHandle of an internal file, read from the classpath.
package com.badlogic.gdx.files;

import java.io.InputStream;

public class FileHandle {
    private final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    public InputStream read() {
        InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new RuntimeException("File not found: " + path);
        return in;
    }

    public FileHandle sibling(String name) {
        int slash = path.lastIndexOf('/');
        return new FileHandle(path.substring(0, slash + 1) + name);
    }

    public String nameWithoutExtension() {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
