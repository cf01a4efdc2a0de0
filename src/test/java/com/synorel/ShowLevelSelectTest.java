/*
 * Shows level select twice. The first visit must build and load the level select atlas, lay out
 * its six regions and turn input on. A later visit must load the same atlas with the same regions
 * again, but put up a new scene. Input is turned off first, so the touch check proves that
 * showLevelSelect turns it back on.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synorel.base.Scene;
import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;
import com.synorel.scenes.LevelSelectScene;

import org.andengine.opengl.c.a.a.TextureRegion;
import org.andengine.opengl.c.a.a.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowLevelSelectTest {
    @Test
    public void buildsTheAtlasOnceAndShowsANewSceneEachVisitWithInputOn() throws Exception {
        final GameActivity activity = TestGame.start();
        final SceneManager sceneManager = SceneManager.getInstance();
        final GameContext gameContext = GameContext.getInstance();

        activity.setInputEnabled(false);
        sceneManager.showLevelSelect(TestGame.engine());
        // The scene changes only after time passes, so the start scene is still on screen here.
        assertSame(sceneManager.startScene, TestGame.onScreen());
        TestGame.passTime();

        final c atlas = gameContext.levelSelectAtlas;
        final TextureRegion region1 = gameContext.levelSelectRegion1;
        for (final TextureRegion region : new TextureRegion[] {region1,
                gameContext.levelSelectRegion2, gameContext.levelSelectRegion3,
                gameContext.levelSelectRegion4, gameContext.levelSelectRegion5,
                gameContext.levelSelectRegion6}) {
            // Each region is read from a file under gfx/level_select/ and gets its size only when
            // the atlas is built.
            assertTrue(region.path.startsWith("gfx/level_select/"));
            assertTrue("laid out from its file", region.width > 0);
        }
        assertTrue(atlas.isLoaded());
        assertFalse(TestGame.engineLoggedError());
        assertTrue("a level can be chosen", TestGame.touchGetsThrough(activity));
        final Scene firstScene = (Scene) TestGame.onScreen();
        assertTrue(firstScene instanceof LevelSelectScene);
        assertEquals(SceneManager.Mode.MODE_TWO, firstScene.getType());

        // A later visit loads the same atlas again, with the regions of the first build.
        sceneManager.showLevelSelect(TestGame.engine());
        // The second call unloads the atlas at once, and it is loaded again only after time
        // passes.
        assertFalse(atlas.isLoaded());
        TestGame.passTime();
        assertSame(atlas, gameContext.levelSelectAtlas);
        assertSame(region1, gameContext.levelSelectRegion1);
        assertTrue(atlas.isLoaded());
        assertTrue(TestGame.onScreen() instanceof LevelSelectScene);
        // Each visit puts up a new LevelSelectScene rather than reusing the first one.
        assertNotSame(firstScene, TestGame.onScreen());
    }
}
