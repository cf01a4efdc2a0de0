/*
 * Pauses a running level and resumes it. The test checks that resumeFromPause loads both pause
 * atlases again, turns input back on and shows the paused scene. Visiting level select in between
 * unloads the pause atlases, so the test can see them load again.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synorel.base.Scene;
import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResumeFromPauseTest {
    @Test
    public void reloadsThePauseAtlasesTurnsInputOnAndRestoresTheScene() throws Exception {
        final GameActivity activity = TestGame.start();
        final SceneManager sceneManager = SceneManager.getInstance();
        final GameContext gameContext = GameContext.getInstance();
        sceneManager.startLevel(TestGame.engine(), 3);
        TestGame.passTime();
        final Scene paused = sceneManager.currentScene;
        // The running level is set by hand as the scene to return to.
        sceneManager.previousScene = paused;
        sceneManager.showLevelSelect(TestGame.engine());
        TestGame.passTime();
        assertFalse(gameContext.pauseAtlas1.isLoaded());
        // As a pause screen would, input is turned off while the game is paused.
        activity.setInputEnabled(false);

        sceneManager.resumeFromPause(TestGame.engine());
        // The switch back waits on a timer; until time passes, the start scene is on screen.
        assertSame(sceneManager.startScene, TestGame.onScreen());
        TestGame.passTime();

        assertTrue(gameContext.pauseAtlas1.isLoaded());
        assertTrue(gameContext.pauseAtlas2.isLoaded());
        // This is only true if dispatchTouchEvent lets the event through, which shows that
        // inputEnabled is true again.
        assertTrue(TestGame.touchGetsThrough(activity));
        assertSame(paused, TestGame.onScreen());
        assertEquals(SceneManager.Mode.MODE_THREE, ((Scene) TestGame.onScreen()).getType());
    }
}
