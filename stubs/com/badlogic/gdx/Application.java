// Stand-in for libGDX's Application: getType c(), exit d() and getPreferences.
package com.badlogic.gdx;

public interface Application {
    int c();

    void d();

    Preferences getPreferences(String name);
}
