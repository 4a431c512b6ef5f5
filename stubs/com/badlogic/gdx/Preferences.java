// Stand-in for libGDX's desktop Preferences: a Properties file at ~/.prefs/NAME, written on flush a().
package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Preferences {
    private final Properties values = new Properties();
    private final File file;

    public Preferences(String name) {
        file = new File(new File(System.getProperty("user.home"), ".prefs"), name);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new RuntimeException("Cannot read " + file, e);
            }
        }
    }

    public Preferences a(String key, int value) {
        values.setProperty(key, Integer.toString(value));
        return this;
    }

    public Preferences a(String key, boolean value) {
        values.setProperty(key, Boolean.toString(value));
        return this;
    }

    public int getInteger(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void a() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
