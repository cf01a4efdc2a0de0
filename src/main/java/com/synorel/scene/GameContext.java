/*
 * Holds one shared instance with the engine, the activity, and the atlases, regions and sounds the
 * scenes use, so every scene reads and writes the same fields. GameActivity.onCreate fills engine,
 * activity and the two pause atlases. The other atlas, region and sound fields start null. Sounds
 * are loaded lazily and cached in their fields by loadOnce, which reads engine and activity, so
 * both must be set before any sound loads. unloadLevel drops a fixed set of nine atlases from the
 * texture manager while the rest stay loaded, and it tolerates fields that are still null.
 */
package com.synorel.scene;

import com.synorel.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.a.c.Sound;
import org.andengine.opengl.c.a.a.TextureRegion;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.a.a.c;

/**
 * What the scenes share: the engine, the activity, and the textures and sounds of the game.
 */
public final class GameContext {
    /**
     * Created when the class initialises, so getInstance never returns null and every caller
     * shares these same fields.
     */
    private static final GameContext instance = new GameContext();
    /**
     * loadOnce reads this for the sound manager, so it must be set before any sound is loaded.
     */
    public org.andengine.b.a_2 engine;
    public GameActivity activity;

    public c levelSelectAtlas;
    public TextureRegion levelSelectRegion1;
    public TextureRegion levelSelectRegion2;
    public TextureRegion levelSelectRegion3;
    public TextureRegion levelSelectRegion4;
    public TextureRegion levelSelectRegion5;
    public TextureRegion levelSelectRegion6;

    public Sound soundS1;
    public Sound soundS6;
    public Sound soundS16;
    public Sound soundS23;
    public Sound soundS32;
    public Sound soundS37;
    public Sound soundS38;
    public Sound soundS47;
    public Sound musicM1;

    public c gameAtlas1;
    public c gameAtlas2;
    public c gameAtlas3;
    public c gameAtlas4;
    public c gameAtlas5;
    public c gameAtlas6;
    public c gameAtlas7;
    public c gameAtlas8;
    public c gameAtlas9;
    public c gameAtlas10;
    public c gameAtlas11;
    public TextureRegion gameRegion1;
    public TextureRegion gameRegion2;
    public TextureRegion gameRegion3;
    public TextureRegion gameRegion4;
    public TextureRegion gameRegion5;
    public TextureRegion gameRegion6;
    public TextureRegion gameRegion7;
    public TextureRegion gameRegion8;
    public TextureRegion gameRegion9;
    public TextureRegion gameRegion10;
    public TextureRegion gameRegion11;
    public TextureRegion gameRegion12;
    public TextureRegion gameRegion13;
    public TextureRegion gameRegion14;
    public TextureRegion gameRegion15;
    public TextureRegion gameRegion16;
    public TextureRegion gameRegion17;
    public TextureRegion gameRegion18;
    public TextureRegion gameRegion19;
    public TextureRegion gameRegion20;
    public TextureRegion gameRegion21;
    public TextureRegion gameRegion22;
    public TextureRegion gameRegion23;
    public TextureRegion gameRegion24;
    public TextureRegion gameRegion25;
    public TextureRegion gameRegion26;
    public TextureRegion gameRegion27;
    public TextureRegion gameRegion28;
    public TextureRegion gameRegion29;
    public TextureRegion gameRegion30;
    public TextureRegion gameRegion31;
    public TextureRegion gameRegion32;
    public TextureRegion gameRegion33;
    public TextureRegion gameRegion34;
    public TextureRegion gameRegion35;
    public TextureRegion gameRegion36;
    public TextureRegion gameRegion37;
    public TextureRegion gameRegion38;
    public TextureRegion gameRegion39;
    public TextureRegion gameRegion40;
    public TextureRegion gameRegion41;
    public TextureRegion gameRegion42;
    public TextureRegion gameRegion43;
    public TextureRegion gameRegion44;
    public TextureRegion gameRegion45;
    public TextureRegion gameRegion46;
    public TextureRegion gameRegion47;
    public TextureRegion gameRegion48;
    public TextureRegion gameRegion49;
    public TextureRegion gameRegion50;
    public TextureRegion gameRegion51;
    public TextureRegion gameRegion52;
    public TextureRegion gameRegion53;
    public TextureRegion gameRegion54;
    public TextureRegion gameRegion55;
    public TextureRegion gameRegion56;
    public TextureRegion gameRegion57;
    public TextureRegion gameRegion58;
    public TextureRegion gameRegion59;
    public TextureRegion gameRegion60;
    /**
     * The list object is final and never replaced; only its contents change with the region group.
     */
    public final List<TextureRegion> gameRegionList = new ArrayList<>();

    /**
     * 0 until the first level is loaded.
     */
    public int currentRegionGroup;

    /**
     * GameActivity.onCreate creates and loads both pause atlases, so unlike the other atlases they
     * are non-null from the start.
     */
    public a_2 pauseAtlas1;
    public a_2 pauseAtlas2;

    public static GameContext getInstance() {
        return instance;
    }

    /**
     * Unloads the textures that showLevelSelect, loadLevel and resumeFromPause load again. Atlases
     * 5, 7, 8, 9 and 11 are loaded once, on the first build, and stay loaded.
     */
    public void unloadLevel() {
        // The c fields sit in an a_2 array, so c is a subtype of a_2. Unloading these nine leaves
        // gameAtlas5, 7, 8, 9 and 11 as the only game atlases still loaded.
        for (final a_2 atlas : new a_2[] {levelSelectAtlas, gameAtlas1, gameAtlas2, gameAtlas3,
                gameAtlas4, gameAtlas6, gameAtlas10, pauseAtlas1, pauseAtlas2}) {
            // Before the first build the atlases are null.
            if (atlas != null) {
                // Unloading only removes the atlas from the texture manager. The atlas object and
                // its regions stay in their fields, so a later load reuses them.
                atlas.unload();
            }
        }
    }

    /**
     * Loads the sound that every level plays, once.
     */
    public void loadSounds() {
        // Once soundS1 is set, later calls do nothing, because loadOnce returns the cached sound.
        soundS1 = loadOnce(soundS1, "toby_adventure_s1.mp3");
    }

    /**
     * Loads the music once and plays it unless it is playing already.
     */
    public void playMusic() {
        // If the file cannot be opened, musicM1 stays null and the check below skips play, so a
        // failed load is silent here.
        musicM1 = loadOnce(musicM1, "toby_adventure_m1.mp3");
        // The isPlaying guard means a second playMusic call does not start the music again.
        if (musicM1 != null && !musicM1.isPlaying()) {
            musicM1.play();
        }
    }

    /**
     * A null sound has not loaded yet. After an IOException it stays null, so the load is tried
     * again on the next call.
     */
    private Sound loadOnce(final Sound sound, final String file) {
        // A cached sound is returned without touching any file.
        if (sound != null) {
            return sound;
        }
        // The factory keeps its base folder in one static field shared by every caller, so it is
        // set again before each load. For example, toby_adventure_s1.mp3 becomes
        // mfx/toby_adventure_s1.mp3.
        org.andengine.a.c.b.a("mfx/");
        try {
            // engine.c() supplies the sound manager, so a null engine fails here.
            return org.andengine.a.c.b.a(engine.c(), activity, file);
        } catch (final IOException e) {
            // The failure is only printed. The null return leaves the field unset, so the next
            // call tries again.
            e.printStackTrace();
            return null;
        }
    }
}
