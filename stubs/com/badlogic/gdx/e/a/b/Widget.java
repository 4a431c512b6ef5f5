// Stand-in for libGDX's scene2d Widget: lays itself out again before drawing after p()
// (invalidateHierarchy) or a size change.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class Widget extends b_2 {
    private boolean needsLayout = true;

    public void p() {
        needsLayout = true;
    }

    @Override
    protected void e() {
        needsLayout = true;
    }

    public void validate() {
        if (!needsLayout) return;
        needsLayout = false;
        layout();
    }

    public void layout() {
    }
}
