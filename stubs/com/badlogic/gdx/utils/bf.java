// Stand-in for libGDX's Scaling: how a source size is scaled into a target size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.ai;

public enum bf {
    fit, fill, stretch;

    public ai apply(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
        ai size = new ai();
        if (this == stretch || sourceWidth <= 0 || sourceHeight <= 0) return size.a(targetWidth, targetHeight);
        boolean wider = targetHeight / targetWidth > sourceHeight / sourceWidth;
        float scale = wider == (this == fit) ? targetWidth / sourceWidth : targetHeight / sourceHeight;
        return size.a(sourceWidth * scale, sourceHeight * scale);
    }
}
