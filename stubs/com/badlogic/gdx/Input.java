// Stand-in for libGDX's Input: accelerometer a() and b(), setInputProcessor a(...), getX c(),
// getY d(), vibrate e() and setCatchBackKey.
package com.badlogic.gdx;

public interface Input {
    float a();

    float b();

    void a(InputProcessor processor);

    int c();

    int d();

    void e();

    void setCatchBackKey(boolean catchBack);
}
