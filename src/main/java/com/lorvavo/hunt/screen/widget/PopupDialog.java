package com.lorvavo.hunt.screen.widget;

import com.badlogic.gdx.e.a.a.a_2;
import com.badlogic.gdx.e.a.a.c;
import com.badlogic.gdx.e.a.a.p;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.h;
import com.lorvavo.hunt.DuckHuntGame;

/** A dialog that show some content in a popup */
public class PopupDialog extends e {

    public boolean closeOnTap; // default is true

    private b_2 content;

    BlendImage background;

    public PopupDialog() {
        closeOnTap = true;
        b(h.b.a(), h.b.b());
        background = new BlendImage(DuckHuntGame.getInstance().getMenuRegion("white-quad"));
        // A square twice the screen width, centred, covers the screen unless the height exceeds
        // twice the width.
        background.b(h.b.a()* 2.0f, h.b.a()* 2.0f);
        background.a(j_2 / 2.0f, d() / 2.0f, 1);
        background.a(new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.0f, 0.5f));
        b(background);

        // Starts with f_3 false; show sets it, and hide clears it after its 0.3 delay.
        f_3 = false;
        a(new DialogHideListener(this));
    }

    public final void setContent(b_2 content) {
        this.content = content;
        b(content);
    }

    /** Shows the dialog with a simple interpolation animation. */
    public final void show() {
        // L is zeroed so the fade to 0.5 always starts from the same value.
        background.q_2.L = 0;
        background.a(a_2.a(0.5f, 0.3f));

        if (content != null) {
            // Content starts centred horizontally at the top edge and slides to the screen centre
            // in 0.3.
            content.a((h.b.a() - content.j_2) / 2, h.b.b());
            float targetX = (h.b.a() - content.j_2) / 2;
            float targetY = (h.b.b() - content.d()) / 2;
            content.a(a_2.a(targetX, targetY, 0.3f, com.badlogic.gdx.math.d.D));
        }
        f_3 = true;
    }

    public final void hide() {
        background.a(a_2.a(0, 0.3f));

        c delay = a_2.a(0.3f);
        p setVisible = a_2.a(p.class);
        setVisible.d = false;
        a(a_2.a(delay, setVisible));

        if (content != null) {
            float targetX = (h.b.a() - content.j_2) / 2;
            // 100 above the top edge, so the content is out of view before the delayed f_3 change.
            float targetY = h.b.b() + 100;
            content.a(a_2.a(targetX, targetY, 0.3f, com.badlogic.gdx.math.d.D));
        }
    }
}
