/*
 * Stand-in for the game engine: the texture manager, which holds the loaded textures.
 */
package org.andengine.opengl.c.a.a;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
    private final Set<a_2> loadedTextures = new HashSet<>();

    void load(final a_2 texture) {
        loadedTextures.add(texture);
    }

    void unload(final a_2 texture) {
        loadedTextures.remove(texture);
    }

    boolean isLoaded(final a_2 texture) {
        return loadedTextures.contains(texture);
    }
}
