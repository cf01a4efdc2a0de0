/*
 * Loads levels in a set order and checks which sounds GameContext holds after each one, showing
 * that level sounds are chosen by exact level number and not by range. A loaded sound stays set,
 * so each step checks the new sound and that the next one is still null. Each assertNull therefore
 * relies on no earlier step having loaded that sound.
 */
package com.synorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.synorel.scene.GameContext;
import com.synorel.scene.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSoundsTest {
    /**
     * passTime lets the 0.1 s timers run, so the level has finished loading before the asserts.
     */
    private static void load(final int level) {
        SceneManager.getInstance().loadLevel(TestGame.engine(), level);
        TestGame.passTime();
    }

    @Test
    public void eachLevelLoadsItsOwnSoundsByExactNumber() throws Exception {
        TestGame.start();
        final GameContext gameContext = GameContext.getInstance();

        load(15);
        // Level 15 gets only the shared sound. The path shows the mfx/ folder that loadOnce sets.
        assertEquals("mfx/toby_adventure_s1.mp3", gameContext.soundS1.path);
        assertNull(gameContext.soundS38);
        assertNull(gameContext.soundS6);
        assertNull(gameContext.soundS16);
        assertNull(gameContext.soundS47);
        assertNull(gameContext.musicM1);

        // Going down to level 10 loads S38 and nothing more, as the null soundS6 shows.
        load(10);
        assertEquals("mfx/toby_adventure_s38.mp3", gameContext.soundS38.path);
        assertNull(gameContext.soundS6);

        load(30);
        assertNotNull(gameContext.soundS6);
        assertNotNull(gameContext.soundS23);
        assertNotNull(gameContext.soundS37);
        assertNotNull(gameContext.soundS32);
        assertNull(gameContext.soundS16);

        load(50);
        assertNotNull(gameContext.soundS16);
        assertNull(gameContext.soundS47);

        load(60);
        assertNotNull(gameContext.soundS47);
        assertNull(gameContext.musicM1);

        // The level is unloaded right after playMusic, and the music goes on.
        load(70);
        // musicM1 was still null after level 60, so level 70 is the first load that started the
        // music.
        assertTrue(gameContext.musicM1.isPlaying());
    }
}
