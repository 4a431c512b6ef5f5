// Stand-in for libGDX's scene2d Table, for the one-row tables the game builds: add c(b_2) gives a
// cell; the row is centred in the table and laid out again before each draw.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.a_2;

public class l extends com.badlogic.gdx.e.a.e {
    private final a_2<Cell> cells = new a_2<>();

    public Cell c(b_2 actor) {
        Cell cell = new Cell(actor);
        cells.a(cell);
        b(actor);
        return cell;
    }

    public l c(r debug) {
        a(debug != r.a);
        return this;
    }

    public void layout() {
        float rowWidth = 0;
        for (int n = 0; n < cells.b; n++) {
            Cell cell = cells.a(n);
            rowWidth += cell.padLeft + cell.width + cell.padRight;
        }
        float x = (j_2 - rowWidth) / 2;
        for (int n = 0; n < cells.b; n++) {
            Cell cell = cells.a(n);
            cell.actor.b(cell.width, cell.height);
            cell.actor.a(x + cell.padLeft, (height - cell.height + cell.padBottom - cell.padTop) / 2);
            x += cell.padLeft + cell.width + cell.padRight;
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        layout();
        super.a(batch, parentAlpha);
    }
}
