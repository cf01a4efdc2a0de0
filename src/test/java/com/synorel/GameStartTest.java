/*
 * Starts the game through the launcher intent and prints the class and type of the scene on
 * screen. It then checks that this scene is a main menu, is both the start scene and the current
 * scene, and reports mode one.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synorel.base.Scene;
import com.synorel.scene.SceneManager;
import com.synorel.scenes.MainMenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Also the start command: it prints the scene on screen once the game has started.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
    @Test
    public void startShowsMainMenu() throws Exception {
        TestGame.start();
        final Scene scene = (Scene) TestGame.onScreen();
        System.out.println("On screen: " + scene.getClass().getSimpleName() + ", type " + scene.getType());

        assertTrue(scene instanceof MainMenuScene);
        // assertSame needs the very same object here, not just another MainMenuScene.
        assertSame(SceneManager.getInstance().startScene, scene);
        assertSame(scene, SceneManager.getInstance().currentScene);
        assertEquals(SceneManager.Mode.MODE_ONE, scene.getType());
    }
}
