/*
 * The main menu scene, which GameActivity sets as start scene; it reports mode one.
 */
package com.synorel.scenes;

import com.synorel.base.Scene;
import com.synorel.scene.SceneManager;

public class MainMenuScene extends Scene {
    @Override
    public int getType() {
        return SceneManager.Mode.MODE_ONE;
    }
}
