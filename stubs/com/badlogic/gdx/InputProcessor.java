// Stand-in for libGDX's InputProcessor: the input events the headless backend delivers.
package com.badlogic.gdx;

public interface InputProcessor {
    boolean keyDown(int keycode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean mouseMoved(int screenX, int screenY);
}
