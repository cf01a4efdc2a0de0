/*
 * Stand-in for the game engine: a region of an atlas, read from one image file in the assets.
 * Building the atlas gives it its place and size.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;

public class TextureRegion {
    public final String path;
    final Context context;
    public int x;
    public int y;
    public int width;
    public int height;

    TextureRegion(final Context context, final String path) {
        this.context = context;
        this.path = path;
    }
}
