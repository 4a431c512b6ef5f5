// Stand-in for libGDX's Graphics: width a(), height b(), frames per second f() and the frame delta.
package com.badlogic.gdx;

public interface Graphics {
    int a();

    int b();

    int f();

    float getDeltaTime();
}
