// Stand-in for libGDX's GL20: the headless renderer takes these calls and does nothing.
package com.badlogic.gdx.graphics;

public interface GL20 {
    void glClear(int mask);

    void glClearColor(float red, float green, float blue, float alpha);

    void glEnable(int cap);
}
