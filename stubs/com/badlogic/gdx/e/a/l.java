// Stand-in for libGDX's scene2d Touchable: a is enabled, b is disabled.
package com.badlogic.gdx.e.a;

public enum l {
    a, b
}
