/*
 * Stand-in for the game engine: the activity a game runs in, with its texture manager.
 */
package org.andengine.b;

import android.app.Activity;

import org.andengine.opengl.c.a.a.TextureManager;

public class BaseGameActivity extends Activity {
    private final TextureManager textureManager = new TextureManager();

    public TextureManager k() {
        return textureManager;
    }
}
