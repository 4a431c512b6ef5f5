// Stand-in for libGDX's Application.ApplicationType, as int constants.
package com.badlogic.gdx;

public final class b_2 {
    public static final int b = 1; // Desktop
    public static final int d = 3; // Applet
    public static final int e = 4; // WebGL
}
