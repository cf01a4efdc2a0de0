package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.opengl.c.a.a.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelRangesTest {
    private final GameContext gameContext = GameContext.getInstance();

    private static String file(final TextureRegion region) {
        return region.path.substring("gfx/game/toby_adventure".length());
    }

    /**
     * Loads the level and checks the files of regions 59 and 60, which atlases 10 and 6 lay out
     * on every load, and the region group with the files of its list.
     */
    private void load(final int level, final String region59, final String region60,
                      final int group, final String... groupFiles) {
        SceneManager.getInstance().loadLevel(TestGame.engine(), level);
        TestGame.passTime();
        assertEquals(region59, file(gameContext.gameRegion59));
        assertEquals(region60, file(gameContext.gameRegion60));
        assertTrue(gameContext.gameRegion59.width > 0 && gameContext.gameRegion60.width > 0);
        assertEquals(group, gameContext.currentRegionGroup);
        final List<String> files = new ArrayList<>();
        for (final TextureRegion region : gameContext.gameRegionList) {
            files.add(file(region));
            assertTrue("atlas 4 rebuilt with the group", region.width > 0);
        }
        assertEquals(Arrays.asList(groupFiles), files);
    }

    @Test
    public void regionFilesAndGroupFollowTheLevelRange() throws Exception {
        TestGame.start();

        load(15, "42.png", "22.png", 1, "66.png");
        final TextureRegion group1Region = gameContext.gameRegionList.get(0);
        // The same group keeps its list.
        load(19, "42.png", "22.png", 1, "66.png");
        assertSame(group1Region, gameContext.gameRegionList.get(0));
        // Multiples of ten are group 7 in every range.
        load(20, "42.png", "22.png", 7, "75.png");
        load(25, "42.png", "27.png", 2, "36.png");
        load(45, "42.png", "23.png", 4, "64.png");
        load(65, "42.png", "35.png", 5, "87.png", "94.png");
        load(85, "89.png", "33.png", 6, "70.png");
        load(105, "42.png", "30.png", 8, "58.png");
        final TextureRegion group8Region = gameContext.gameRegionList.get(0);
        // Above 120, a level that is not a multiple of ten changes no group.
        load(125, "42.png", "30.png", 8, "58.png");
        assertSame(group8Region, gameContext.gameRegionList.get(0));
    }
}
