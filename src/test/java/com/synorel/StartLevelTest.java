/*
 * Starts level 7 and checks that startLevel only switches the scene. After time passes, a level 7
 * scene in mode three is shown, but no sound is loaded, no game atlas exists and the region group
 * is still 0.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;
import com.synorel.scenes.LevelScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartLevelTest {
    @Test
    public void showsTheLevelWithNoSoundOrTextureWork() throws Exception {
        TestGame.start();
        final SceneManager sceneManager = SceneManager.getInstance();

        sceneManager.startLevel(TestGame.engine(), 7);
        // As with loadLevel, the switch waits on a timer, so the start scene is still shown.
        assertSame(sceneManager.startScene, TestGame.onScreen());
        TestGame.passTime();

        final LevelScene scene = (LevelScene) TestGame.onScreen();
        assertEquals(7, scene.level);
        assertEquals(SceneManager.Mode.MODE_THREE, scene.getType());
        assertNull(GameContext.getInstance().soundS1);
        assertNull(GameContext.getInstance().gameAtlas1);
        assertEquals(0, GameContext.getInstance().currentRegionGroup);
    }
}
