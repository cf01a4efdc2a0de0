/*
 * Stand-in for the game engine: the sound factory. It reads sounds from the assets.
 */
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public final class b {
    private static String basePath = "";

    private b() {
    }

    public static void a(final String path) {
        basePath = path;
    }

    public static Sound a(final SoundManager soundManager, final Context context, final String file)
            throws IOException {
        final String path = basePath + file;
        context.getAssets().open(path).close();
        return new Sound(path);
    }
}
