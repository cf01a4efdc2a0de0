/*
 * A scene for one level, whose number is fixed at construction; it reports mode three.
 */
package com.synorel.scenes;

import com.synorel.base.Scene;
import com.synorel.scene.SceneManager;

public class LevelScene extends Scene {
    public final int level;

    public LevelScene(final int level) {
        this.level = level;
    }

    @Override
    public int getType() {
        return SceneManager.Mode.MODE_THREE;
    }
}
