// Stand-in for libGDX's Table.Debug: a is none.
package com.badlogic.gdx.e.a.b;

public enum r {
    a
}
