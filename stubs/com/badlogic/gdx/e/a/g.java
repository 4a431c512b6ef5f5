// Stand-in for libGDX's InputEvent.Type.
package com.badlogic.gdx.e.a;

public enum g {
    touchDown, touchUp, enter, exit, keyDown
}
