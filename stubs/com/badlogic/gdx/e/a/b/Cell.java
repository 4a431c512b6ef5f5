// Stand-in for libGDX's Table Cell: size a(...), pad b(float), padRight c(float).
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

public class Cell {
    final b_2 actor;
    float width;
    float height;
    float padTop;
    float padLeft;
    float padBottom;
    float padRight;

    Cell(b_2 actor) {
        this.actor = actor;
        width = actor.j_2;
        height = actor.d();
    }

    public Cell a(float size) {
        return a(size, size);
    }

    public Cell a(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Cell b(float pad) {
        padTop = padLeft = padBottom = padRight = pad;
        return this;
    }

    public Cell c(float padRight) {
        this.padRight = padRight;
        return this;
    }
}
