// Stand-in for libGDX's scene2d Label: text in lines of the style's font, wrapped at the width when
// r (wrap) is set, centred by n(); the block is centred vertically.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.ArrayList;
import java.util.List;

public class c extends Widget {
    public boolean r;
    private final d style;
    private String text;
    private boolean centered;
    private final List<String> lines = new ArrayList<>();

    public c(CharSequence text, d style) {
        this.style = style;
        a(text);
        b(style.font.getSpaceXadvance() * this.text.length(), l());
    }

    public void a(CharSequence text) {
        this.text = text.toString();
        p();
    }

    public void n() {
        centered = true;
        p();
    }

    @Override
    public void layout() {
        lines.clear();
        int perLine = (int) (j_2 / style.font.getSpaceXadvance());
        String rest = text;
        while (r && rest.length() > perLine && perLine > 0) {
            int cut = rest.lastIndexOf(' ', perLine);
            if (cut <= 0) cut = perLine;
            lines.add(rest.substring(0, cut).trim());
            rest = rest.substring(cut).trim();
        }
        lines.add(rest);
    }

    public float l() {
        validate();
        return lines.size() * style.font.getLineHeight();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        validate();
        BitmapFont font = style.font;
        float y = i + (height + l()) / 2;
        for (String line : lines) {
            y -= font.getLineHeight();
            float x = centered ? h_2 + (j_2 - line.length() * font.getSpaceXadvance()) / 2 : h_2;
            font.draw(batch, line, x, y);
        }
    }
}
