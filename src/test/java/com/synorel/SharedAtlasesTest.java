/*
 * Checks that the eleven game atlases are built on the first level load and reused after that.
 * Leaving for level select unloads six of them. The next level load then loads those six again
 * without making new atlases or regions.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;

import org.andengine.opengl.c.a.a.TextureRegion;
import org.andengine.opengl.c.a.a.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedAtlasesTest {
    private static c[] atlases() throws ReflectiveOperationException {
        // Index i holds the field gameAtlas i+1, which is read by reflection by its name.
        final c[] atlases = new c[11];
        for (int i = 0; i < 11; i++) {
            atlases[i] = (c) GameContext.class.getField("gameAtlas" + (i + 1))
                    .get(GameContext.getInstance());
        }
        return atlases;
    }

    private static String loaded(final c[] atlases) {
        final StringBuilder loaded = new StringBuilder();
        for (int i = 0; i < 11; i++) {
            // Each loaded atlas adds a space and its number, so atlases 5 and 7 give " 5 7". The
            // expected strings below depend on this format.
            loaded.append(atlases[i].isLoaded() ? " " + (i + 1) : "");
        }
        return loaded.toString();
    }

    @Test
    public void builtOnTheFirstLoadAndLoadedAgainAfterLeavingTheLevel() throws Exception {
        TestGame.start();
        final SceneManager sceneManager = SceneManager.getInstance();
        sceneManager.loadLevel(TestGame.engine(), 15);
        TestGame.passTime();
        final c[] firstBuild = atlases();
        final TextureRegion region1 = GameContext.getInstance().gameRegion1;

        // Leaving the level unloads all but the atlases that are loaded only once.
        sceneManager.showLevelSelect(TestGame.engine());
        TestGame.passTime();
        // The atlases that stay loaded are exactly those missing from unloadLevel's list.
        assertEquals(" 5 7 8 9 11", loaded(firstBuild));

        sceneManager.loadLevel(TestGame.engine(), 16);
        TestGame.passTime();
        final c[] later = atlases();
        for (int i = 0; i < 11; i++) {
            // Each atlas is the same object as before, so the second load did not rebuild any of
            // them.
            assertSame(firstBuild[i], later[i]);
        }
        assertSame(region1, GameContext.getInstance().gameRegion1);
        assertEquals(" 1 2 3 4 5 6 7 8 9 10 11", loaded(later));
    }
}
