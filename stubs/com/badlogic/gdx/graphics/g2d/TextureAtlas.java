// Stand-in for libGDX's TextureAtlas: reads the text .atlas format (page lines, then region
// names with their bounds), checks that each page file is there, and finds regions by name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
    private final Map<String, ar> regions = new HashMap<>();

    public TextureAtlas(FileHandle packFile) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
            boolean newPage = true;
            String name = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    newPage = true;
                } else if (newPage) {
                    packFile.sibling(line).read().close();
                    newPage = false;
                } else if (!line.contains(":")) {
                    name = line;
                } else if (name != null && line.startsWith("bounds:")) {
                    String[] v = line.substring(7).split(",");
                    regions.put(name, new ar(name, Integer.parseInt(v[0].trim()), Integer.parseInt(v[1].trim()),
                            Integer.parseInt(v[2].trim()), Integer.parseInt(v[3].trim())));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read atlas", e);
        }
    }

    public ar findRegion(String name) {
        return regions.get(name);
    }
}
