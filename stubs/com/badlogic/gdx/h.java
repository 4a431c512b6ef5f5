// Stand-in for libGDX's Gdx: the static service locator, filled by the headless backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public final class h {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;
    public static GL20 h;
}
