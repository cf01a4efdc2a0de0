/*
 * Stand-in for the game engine: the region factory. Each region is added to its atlas and is
 * read from the assets, under the folder set last, when the atlas is built.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;

public final class b {
    private static String basePath = "";

    private b() {
    }

    public static void a(final String path) {
        basePath = path;
    }

    public static TextureRegion a(final a_2 atlas, final Context context, final String file) {
        final TextureRegion region = new TextureRegion(context, basePath + file);
        atlas.regions.add(region);
        return region;
    }

    /**
     * A region cut into columns by rows tiles. Nothing is drawn here, so the tiles are not kept.
     */
    public static TextureRegion a(final a_2 atlas, final Context context, final String file,
                                  final int columns, final int rows) {
        return a(atlas, context, file);
    }
}
