/*
 * Stand-in for the game engine: its logger.
 */
package org.andengine.g.d;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b() {
        Log.e("AndEngine", "Error");
    }
}
