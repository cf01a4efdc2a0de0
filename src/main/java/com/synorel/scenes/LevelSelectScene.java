/*
 * The level select scene; its only behaviour is reporting mode two.
 */
package com.synorel.scenes;

import com.synorel.base.Scene;
import com.synorel.scene.SceneManager;

public class LevelSelectScene extends Scene {
    @Override
    public int getType() {
        return SceneManager.Mode.MODE_TWO;
    }
}
