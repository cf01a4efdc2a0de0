/*
 * Stand-in for the game engine: a texture atlas, which holds the regions made for it.
 */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.f;

public class a_2 {
    final List<TextureRegion> regions = new ArrayList<>();
    final int width;
    final int height;
    private final TextureManager textureManager;

    public a_2(final TextureManager textureManager, final int width, final int height,
               final f options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
    }

    /**
     * Loads the atlas. A loaded atlas stays as it is.
     */
    public void f() {
        textureManager.load(this);
    }

    public void unload() {
        textureManager.unload(this);
    }

    public boolean isLoaded() {
        return textureManager.isLoaded(this);
    }
}
