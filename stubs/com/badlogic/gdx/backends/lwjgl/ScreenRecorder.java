// Part of the stand-in desktop backend: a batch that lists, instead of drawing, what a stage draws:
// the atlas region (found from the texture's .atlas file beside it) or the label text, with x, y,
// width and height after all group offsets.
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ScreenRecorder extends SpriteBatch {
    List<String> draws;
    private final Map<FileHandle, TextureAtlasData> atlases = new HashMap<>();
    private float offsetX;
    private float offsetY;

    /** Lists a visible actor and its children, drawn at the given offset. */
    void record(Actor actor, float x, float y) {
        if (!actor.isVisible()) return;
        if (actor instanceof Label) {
            add('"' + ((Label) actor).getText().toString() + '"', x + actor.getX(), y + actor.getY(), actor.getWidth(), actor.getHeight());
        } else if (actor instanceof Group && ((Group) actor).hasChildren()) {
            Group group = (Group) actor;
            for (int i = 0; i < group.getChildren().size; i++) record(group.getChildren().get(i), x + actor.getX(), y + actor.getY());
        } else {
            offsetX = x;
            offsetY = y;
            actor.draw(this, 1);
        }
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float width, float height) {
        add(name(region.getTexture(), (region.getU() + region.getU2()) / 2, (region.getV() + region.getV2()) / 2), offsetX + x, offsetY + y, width, height);
    }

    @Override
    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        draw(region, x, y, width, height);
    }

    /** A nine-patch: its quads, 5 floats (x, y, colour, u, v) a corner. */
    @Override
    public void draw(Texture texture, float[] vertices, int offset, int count) {
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = offset; i < offset + count; i += 5) {
            for (int n = 0; n < 4; n++) {
                float value = vertices[i + (n < 2 ? n : n + 1)];
                min[n] = Math.min(min[n], value);
                max[n] = Math.max(max[n], value);
            }
        }
        add(name(texture, (min[2] + max[2]) / 2, (min[3] + max[3]) / 2), offsetX + min[0], offsetY + min[1], max[0] - min[0], max[1] - min[1]);
    }

    private void add(String name, float x, float y, float width, float height) {
        draws.add(String.format("%s %d %d %d %d", name, Math.round(x), Math.round(y), Math.round(width), Math.round(height)));
    }

    /** The name of the atlas region that holds the texture point u, v, else the texture's file name. */
    private String name(Texture texture, float u, float v) {
        TextureData data = texture.getTextureData();
        if (!(data instanceof FileTextureData)) return "texture";
        FileHandle file = ((FileTextureData) data).getFileHandle();
        FileHandle atlas = file.sibling(file.nameWithoutExtension() + ".atlas");
        if (!atlas.exists()) return file.name();
        float px = u * texture.getWidth();
        float py = v * texture.getHeight();
        for (TextureAtlasData.Region region : atlases.computeIfAbsent(atlas, key -> new TextureAtlasData(key, key.parent(), false)).getRegions()) {
            if (region.page.textureFile.equals(file) && px >= region.left && px <= region.left + region.width
                    && py >= region.top && py <= region.top + region.height) return region.name;
        }
        return file.name();
    }
}
