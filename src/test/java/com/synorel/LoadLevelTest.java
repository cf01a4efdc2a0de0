/*
 * Loads level 15 after start and checks the whole result. It expects the shared sound, all eleven
 * game atlases loaded, all sixty regions read from gfx/game/ and laid out except region 12, the
 * first region of the group built, no engine error, and a level 15 scene in mode three on screen.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;
import com.synorel.scenes.LevelScene;

import org.andengine.opengl.c.a.a.TextureRegion;
import org.andengine.opengl.c.a.a.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadLevelTest {
    @Test
    public void loadsTheSharedSoundAndTexturesAndShowsTheLevel() throws Exception {
        TestGame.start();
        final SceneManager sceneManager = SceneManager.getInstance();
        final GameContext gameContext = GameContext.getInstance();

        sceneManager.loadLevel(TestGame.engine(), 15);
        // Right after loadLevel the start scene is still on screen while soundS1 is already set.
        // So the sound loads at once and the scene switches only after time passes.
        assertSame(sceneManager.startScene, TestGame.onScreen());
        assertNotNull(gameContext.soundS1);
        TestGame.passTime();

        for (int i = 1; i <= 11; i++) {
            // The atlases are read by reflection from the field names gameAtlas1 to gameAtlas11,
            // so renaming a field breaks this loop.
            assertTrue(((c) GameContext.class.getField("gameAtlas" + i).get(gameContext)).isLoaded());
        }
        // Region 12 is on a sheet of its own, which is loaded without being built.
        for (int i = 1; i <= 60; i++) {
            final TextureRegion region =
                    (TextureRegion) GameContext.class.getField("gameRegion" + i).get(gameContext);
            assertTrue(region.path.startsWith("gfx/game/"));
            // A width above zero means an atlas build laid the region out.
            assertTrue("region " + i + " laid out", i == 12 || region.width > 0);
        }
        assertTrue(gameContext.gameRegionList.get(0).width > 0);
        // An empty AndEngine log means every atlas build found its files.
        assertFalse(TestGame.engineLoggedError());

        final LevelScene scene = (LevelScene) TestGame.onScreen();
        assertEquals(15, scene.level);
        assertEquals(SceneManager.Mode.MODE_THREE, scene.getType());
    }
}
