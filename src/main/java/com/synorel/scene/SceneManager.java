/*
 * Runs every scene change in the game through one shared manager. Each transition first hands
 * startScene to setScene, then does its work inside a callback object given to the engine, and
 * ends by handing the target scene to setScene. showLevelSelect and loadLevel unload the previous
 * level and build or reuse textures and sounds stored on the GameContext singleton, so most shared
 * state lives there and not here. startLevel and resumeFromPause skip all loading and only swap
 * scenes. setScene is the one place that records currentScene and its type, so every scene passed
 * to it must be non-null.
 */
package com.synorel.scene;

import com.synorel.base.Scene;
import com.synorel.scenes.LevelScene;
import com.synorel.scenes.LevelSelectScene;
import com.synorel.scenes.MainMenuScene;

import java.io.IOException;

import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.f;

/**
 * Final with a public constructor, so getInstance gives the shared object, but nothing stops
 * another caller from building a second manager with its own scene fields.
 */
public final class SceneManager {
    /**
     * Built eagerly when the class is first initialized, so the constructor reads GameContext's
     * engine at that moment; a later change to that GameContext field is not seen by this
     * instance.
     */
    private static final SceneManager instance = new SceneManager();
    /**
     * Written only by setScene, so it always names the last scene handed there, including the
     * interim startScene while a callback is still pending.
     */
    public Scene currentScene;
    /**
     * Only read in this class, by resumeFromPause; other code must assign it before that method's
     * callback runs, because setScene calls getType on whatever it receives.
     */
    public Scene previousScene;

    /**
     * Used only by setScene; the transition methods take their own engine argument, and inside
     * their callbacks the name refers to that parameter, not to this field.
     */
    private org.andengine.b.a_2 engine;
    /**
     * Starts at Mode.MODE_ONE and afterwards mirrors getType() of the scene most recently passed
     * to setScene.
     */
    private int currentSceneType;
    public Scene gameScene;
    /**
     * Passed to setScene at the start of each of the four transitions, so it must be non-null
     * before any of them is called.
     */
    public MainMenuScene startScene;
    /**
     * Replaced with a new LevelScene on each loadLevel or startLevel, and set to null when the
     * level select is shown.
     */
    private Scene levelScene;
    /**
     * Besides holding the scene, it decides whether the level select textures still need building:
     * null means none have been built by this manager.
     */
    private Scene levelSelectScene;

    /**
     * Sets the type before any scene exists and copies the engine reference out of GameContext, so
     * GameContext must already hold its engine when this runs.
     */
    public SceneManager() {
        currentSceneType = Mode.MODE_ONE;
        engine = GameContext.getInstance().engine;
    }

    /**
     * The engine call comes first and the fields are updated after it; if scene is null, getType
     * throws only after the engine call has been made and the fields keep their old values.
     */
    public final void setScene(final Scene scene) {
        this.engine.a(scene);
        this.currentScene = scene;
        this.currentSceneType = scene.getType();
    }

    /**
     * Shows startScene, unloads the current level, then in a callback builds the level select
     * textures on the first call or reuses them later, turns input on and shows a new
     * LevelSelectScene.
     */
    public final void showLevelSelect(final org.andengine.b.a_2 engine) {
        setScene(startScene);

        // Drops this manager's reference to the old level scene before its level data is unloaded.
        levelScene = null;

        // Runs immediately, before the callback, so the level is unloaded while startScene is the
        // current scene.
        GameContext.getInstance().unloadLevel();

        // The loading work sits in the callback below and does not run here; this method returns
        // once the callback object has been handed to the engine.
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {
            public final void a(final org.andengine.b.b.b.b timerHandler) {
                // The callback gives its own handler back to the engine before doing anything
                // else; the engine here is the captured method parameter.
                engine.b(timerHandler);

                // Only the first call on this manager takes this branch, because levelSelectScene
                // is assigned further down on every call and nothing in this class resets it to
                // null.
                if (levelSelectScene == null) {
                    GameContext gameContext = GameContext.getInstance();
                    // The atlas is stored on GameContext, so the else branch below can reach it on
                    // later calls even though it is only created here.
                    gameContext.levelSelectAtlas = new c(gameContext.activity.k(),
                            1024, 1024, f.b);

                    // Sets the folder before any of the region calls below, which pass only bare
                    // file names.
                    org.andengine.opengl.c.a.a.b.a("gfx/level_select/");
                    // Each region goes onto the same level select atlas, and each result is stored
                    // on GameContext for the scene to use.
                    gameContext.levelSelectRegion1 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure12.png", 3, 1);
                    gameContext.levelSelectRegion2 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure15.png", 2, 1);
                    gameContext.levelSelectRegion3 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure13.png", 2, 1);
                    gameContext.levelSelectRegion4 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure11.png", 2, 1);
                    gameContext.levelSelectRegion5 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure14.png", 1, 3);
                    gameContext.levelSelectRegion6 = org.andengine.opengl.c.a.a.b.a(gameContext.levelSelectAtlas,
                            gameContext.activity, "toby_adventure16.png");

                    // If the call below throws, the exception goes no further than the handler, so
                    // input is still turned on and the scene is still switched.
                    try {
                        // f is called only if this call returns without throwing; if it throws,
                        // the catch runs and f is skipped for this atlas.
                        gameContext.levelSelectAtlas.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.levelSelectAtlas.f();
                    } catch (final org.andengine.opengl.c.a.b.a.b.a_2 e) {
                        // Only this one exception type is caught, and the handler calls a_2.b()
                        // without passing the exception object on.
                        org.andengine.g.d.a_2.b();
                    }
                } else {
                    // On later calls the existing atlas only gets f; no regions are rebuilt, so
                    // the regions on GameContext stay as they were first made.
                    GameContext.getInstance().levelSelectAtlas.f();
                }

                // Input is on once the level select scene is shown, so that a level can be chosen.
                GameContext.getInstance().activity.setInputEnabled(true);

                // A new scene object is built on every call, even when the textures are reused
                // from an earlier call.
                levelSelectScene = new LevelSelectScene();

                // Replaces the interim startScene, which has been the current scene since the
                // start of this method.
                setScene(levelSelectScene);
            }
        }));
    }

    /**
     * Loads the audio for a level, unloads the old level, then in a callback builds or reuses game
     * textures chosen by level number and shows a new LevelScene; only some multiples of ten touch
     * audio at all, for example level 15 or 130 skips that step entirely.
     */
    public final void loadLevel(final org.andengine.b.a_2 engine, final int level) {
        // The interim scene is set before the audio step, so any sound loading happens while
        // startScene is current.
        setScene(startScene);

        // Levels 10 and 20 share one sound; the branches below check the exact values, so a level
        // such as 25 matches none of them.
        if (level == 10 || level == 20) {
            final GameContext gameContext = GameContext.getInstance();
            // Sets the sound folder before the load, since only a bare file name is passed.
            org.andengine.a.c.b.a("mfx/");
            try {
                // The null check makes the load happen at most once per GameContext; a loaded
                // sound is kept for later calls.
                if (gameContext.soundS38 == null) {
                    gameContext.soundS38 = org.andengine.a.c.b.a(
                            gameContext.engine.c(),
                            gameContext.activity, "toby_adventure_s38.mp3");
                }
            } catch (final IOException e) {
                // The exception is printed and the method carries on; since the assignment did not
                // happen, soundS38 stays null and the next call for level 10 or 20 tries again.
                e.printStackTrace();
            }
        } else if (level == 30 || level == 40) {
            final GameContext gameContext = GameContext.getInstance();
            org.andengine.a.c.b.a("mfx/");
            try {
                // This one null check guards all four loads: if soundS6 is assigned and a later
                // load throws, the next call sees soundS6 set and does not retry the rest.
                if (gameContext.soundS6 == null) {
                    gameContext.soundS6 = org.andengine.a.c.b.a(
                            gameContext.engine
                                    .c(),
                            gameContext.activity,
                            "toby_adventure_s6.mp3");
                    gameContext.soundS23 = org.andengine.a.c.b.a(
                            gameContext.engine
                                    .c(),
                            gameContext.activity,
                            "toby_adventure_s23.mp3");
                    gameContext.soundS37 = org.andengine.a.c.b.a(
                            gameContext.engine
                                    .c(),
                            gameContext.activity,
                            "toby_adventure_s37.mp3");
                    gameContext.soundS32 = org.andengine.a.c.b.a(
                            gameContext.engine
                                    .c(),
                            gameContext.activity,
                            "toby_adventure_s32.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if (level == 50) {
            // Level 50 alone loads its sound, guarded the same once-only way.
            final GameContext gameContext = GameContext.getInstance();
            org.andengine.a.c.b.a("mfx/");
            try {
                if (gameContext.soundS16 == null) {
                    gameContext.soundS16 = org.andengine.a.c.b.a(gameContext.engine.c(),
                            gameContext.activity, "toby_adventure_s16.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if (level == 60) {
            // Level 60 alone loads its sound, also once only.
            final GameContext gameContext = GameContext.getInstance();
            org.andengine.a.c.b.a("mfx/");
            try {
                if (gameContext.soundS47 == null) {
                    gameContext.soundS47 = org.andengine.a.c.b.a(gameContext.engine.c(),
                            gameContext.activity, "toby_adventure_s47.mp3");
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else if (level == 70 || level == 80) {
            // The three playMusic branches cover levels 70, 80, 90, 100, 110 and 120 and do the
            // same thing; no sound is loaded for them.
            GameContext.getInstance().playMusic();
        } else if (level == 90 || level == 100) {
            GameContext.getInstance().playMusic();
        } else if (level == 110 || level == 120) {
            GameContext.getInstance().playMusic();
        }

        // Runs for every level whatever branch was taken above, and unloading comes before
        // loadSounds so the new sounds are set after the old level is cleared.
        GameContext.getInstance().unloadLevel();
        GameContext.getInstance().loadSounds();

        // As in showLevelSelect, texture work and scene creation happen only inside this callback,
        // not during the call to loadLevel.
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {
            public final void a(final org.andengine.b.b.b.b timerHandler) {
                // Same first step as the level select callback: the handler is handed back to the
                // engine before any loading.
                engine.b(timerHandler);

                final GameContext gameContext = GameContext
                        .getInstance();

                // Starts true and is cleared when the level's region group is already loaded or
                // when the level fits no group, which decides whether atlas 4 is rebuilt or only
                // gets f.
                boolean loadRegions = true;
                // The game file names carry no folder, so this call must come before them. It runs
                // on every load, since regions 59 and 60 and the group's regions are made on every
                // load, after showLevelSelect may have set its own folder.
                org.andengine.opengl.c.a.a.b.a("gfx/game/");
                // The shared game atlases are built only once and reloaded afterwards
                if (gameContext.gameAtlas1 == null
                        && gameContext.gameAtlas2 == null
                        && gameContext.gameAtlas3 == null) {
                    // Eleven atlases are created in this branch; ten use option f.b and atlas 11
                    // uses f.i, with sizes from 1024 by 1024 down to 128 by 128.
                    gameContext.gameAtlas1 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas2 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas3 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas4 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas5 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas6 = new c(gameContext.activity
                            .k(), 1024, 1024, f.b);
                    gameContext.gameAtlas7 = new c(gameContext.activity
                            .k(), 1024, 512, f.b);
                    gameContext.gameAtlas8 = new c(gameContext.activity
                            .k(), 512, 256, f.b);
                    gameContext.gameAtlas9 = new c(gameContext.activity
                            .k(), 128, 128, f.b);
                    gameContext.gameAtlas10 = new c(gameContext.activity
                            .k(), 128, 128, f.b);
                    gameContext.gameAtlas11 = new c(gameContext.activity
                            .k(), 256, 512, f.i);

                    // Regions 1 to 58 are placed on atlases 1, 2, 3, 5, 7, 8, 9 and 11; atlases 4,
                    // 6 and 10 get nothing here and are filled per level further down.
                    gameContext.gameRegion1 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure45.png", 6, 1);
                    gameContext.gameRegion2 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas11,
                            gameContext.activity, "toby_adventure29.png", 3, 3);
                    gameContext.gameRegion3 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure46.png", 3, 1);
                    gameContext.gameRegion4 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure19.png");
                    gameContext.gameRegion5 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure69.png");
                    gameContext.gameRegion6 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure61.png", 4, 1);
                    gameContext.gameRegion7 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure47.png", 4, 1);
                    gameContext.gameRegion8 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure82.png", 4, 1);
                    gameContext.gameRegion9 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure67.png", 2, 1);
                    gameContext.gameRegion10 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure28.png", 4, 1);
                    gameContext.gameRegion11 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure65.png", 2, 1);
                    // This sheet is local, of a different type from the game atlases and kept only
                    // through region 12; it gets f at once, outside the try block below.
                    final org.andengine.opengl.c.a.a.a_2 fontGroupSheet = new org.andengine.opengl.c.a.a.a_2(
                            gameContext.activity.k(), 16, 512,
                            f.d);
                    gameContext.gameRegion12 = org.andengine.opengl.c.a.a.b.a(
                            fontGroupSheet,
                            gameContext.activity, "toby_adventure59.png");
                    // Called right after its only region is added, so this sheet is not affected
                    // if the try block below throws.
                    fontGroupSheet.f();
                    gameContext.gameRegion13 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure51.png", 1, 1);
                    gameContext.gameRegion14 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure84.png", 1, 5);
                    gameContext.gameRegion15 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure20.png");
                    gameContext.gameRegion16 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure54.png");
                    gameContext.gameRegion17 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure48.png", 2, 1);
                    gameContext.gameRegion18 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure81.png", 2, 1);
                    gameContext.gameRegion19 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure71.png", 2, 1);
                    gameContext.gameRegion20 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure91.png", 2, 1);
                    gameContext.gameRegion21 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure73.png", 2, 1);
                    gameContext.gameRegion22 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure93.png", 1, 3);
                    gameContext.gameRegion23 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure76.png", 9, 1);
                    gameContext.gameRegion24 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure50.png", 1, 1);
                    gameContext.gameRegion25 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure77.png", 2, 1);
                    gameContext.gameRegion26 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure63.png", 5, 1);
                    gameContext.gameRegion27 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure25.png", 3, 1);
                    gameContext.gameRegion28 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure62.png", 5, 1);
                    gameContext.gameRegion29 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure41.png", 3, 2);
                    gameContext.gameRegion30 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure34.png", 2, 1);
                    gameContext.gameRegion31 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure92.png", 5, 1);
                    gameContext.gameRegion32 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas8,
                            gameContext.activity, "toby_adventure78.png", 5, 1);
                    gameContext.gameRegion33 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure53.png", 5, 1);
                    gameContext.gameRegion34 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure60.png", 5, 1);
                    gameContext.gameRegion35 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure68.png", 5, 1);
                    gameContext.gameRegion36 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure39.png", 3, 1);
                    gameContext.gameRegion37 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure52.png", 7, 1);
                    gameContext.gameRegion38 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure90.png");
                    gameContext.gameRegion39 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure95.png", 3, 1);
                    gameContext.gameRegion40 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure24.png", 4, 1);
                    gameContext.gameRegion41 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas2,
                            gameContext.activity, "toby_adventure44.png", 2, 5);
                    gameContext.gameRegion42 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure31.png", 2, 1);
                    gameContext.gameRegion43 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure38.png", 2, 1);
                    gameContext.gameRegion44 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas1,
                            gameContext.activity, "toby_adventure85.png", 2, 1);
                    gameContext.gameRegion45 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure57.png");
                    gameContext.gameRegion46 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure32.png", 2, 1);
                    gameContext.gameRegion47 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure55.png", 9, 4);
                    gameContext.gameRegion48 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure86.png", 2, 1);
                    gameContext.gameRegion49 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure26.png", 2, 1);
                    gameContext.gameRegion50 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure37.png");
                    gameContext.gameRegion51 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure56.png");
                    gameContext.gameRegion52 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure43.png", 4, 1);
                    gameContext.gameRegion53 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure21.png", 1, 1);
                    gameContext.gameRegion54 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas3,
                            gameContext.activity, "toby_adventure18.png");
                    gameContext.gameRegion55 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure40.png", 2, 1);
                    gameContext.gameRegion56 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas5,
                            gameContext.activity, "toby_adventure17.png", 5, 1);
                    gameContext.gameRegion57 = org.andengine.opengl.c.a.a.b.a(gameContext.gameAtlas7,
                            gameContext.activity, "toby_adventure83.png");
                    gameContext.gameRegion58 = org.andengine.opengl.c.a.a.b.a(gameContext.gameAtlas9,
                            gameContext.activity, "toby_adventure49.png");

                    // The atlases are handled in one try block in a fixed order; if any call
                    // throws, every atlas after it gets neither call. For example, a throw on
                    // atlas 2 skips atlases 3, 5, 7, 8, 9 and 11.
                    try {
                        gameContext.gameAtlas1.a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas1.f();
                        gameContext.gameAtlas2
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas2.f();
                        gameContext.gameAtlas3
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas3.f();
                        gameContext.gameAtlas5
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas5.f();
                        // Atlas 7 gets (0, 0) where the others in this block get (1, 1).
                        gameContext.gameAtlas7
                                .a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                        gameContext.gameAtlas7.f();
                        gameContext.gameAtlas8
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas8.f();
                        gameContext.gameAtlas9
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas9.f();
                        gameContext.gameAtlas11
                                .a(new org.andengine.opengl.c.a.b.a.a_2(1, 1));
                        gameContext.gameAtlas11.f();
                    } catch (final org.andengine.opengl.c.a.b.a.b.a_2 e) {
                        org.andengine.g.d.a_2.b();
                    }
                } else {
                    // On later loads only atlases 1, 2 and 3 get f here; the other atlases built
                    // in the first branch are not called in this branch.
                    gameContext.gameAtlas1.f();
                    gameContext.gameAtlas2.f();
                    gameContext.gameAtlas3.f();
                }

                // The three conditions cover every int, so region 59 is always reassigned: level
                // 90 takes the middle branch, while level 50, level 0 or level 110 get the same
                // file from the first or last branch.
                if (level <= 80) {
                    gameContext.gameRegion59 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas10,
                            gameContext.activity, "toby_adventure42.png", 1, 1);
                } else if (level > 80 && level <= 100) {
                    gameContext.gameRegion59 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas10,
                            gameContext.activity, "toby_adventure89.png", 1, 1);
                } else if (level > 100) {
                    gameContext.gameRegion59 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas10,
                            gameContext.activity, "toby_adventure42.png", 1, 1);
                }

                // Runs on every load right after region 59 is made, with (1, 0) as for atlas 6.
                try {
                    gameContext.gameAtlas10.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
                    gameContext.gameAtlas10.f();
                } catch (final org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.b();
                }

                // Region 60 is chosen in bands of twenty, covering every int: level 45 falls in 41
                // to 60 and takes the third file, level 130 takes the last.
                if (level <= 20) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure22.png", 5, 2);
                } else if (level > 20 && level <= 40) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure27.png", 4, 2);
                } else if (level > 40 && level <= 60) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure23.png", 4, 2);
                } else if (level > 60 && level <= 80) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure35.png", 4, 4);
                } else if (level > 80 && level <= 100) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure33.png", 4, 4);
                } else if (level > 100) {
                    gameContext.gameRegion60 = org.andengine.opengl.c.a.a.b.a(
                            gameContext.gameAtlas6,
                            gameContext.activity, "toby_adventure30.png", 4, 4);
                }

                // Like atlas 10, atlas 6 gets both calls on every load, after its region is made.
                try {
                    gameContext.gameAtlas6.a(new org.andengine.opengl.c.a.b.a.a_2(1, 0));
                    gameContext.gameAtlas6.f();
                } catch (final org.andengine.opengl.c.a.b.a.b.a_2 e) {
                    org.andengine.g.d.a_2.b();
                }

                // The region group's atlas is rebuilt only when the group changes
                if (level % 10 == 0) {
                    if (gameContext.currentRegionGroup != 7) {
                        // The list is cleared before adding, so it holds only the regions of the
                        // group being loaded.
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure75.png"));

                        // The group is recorded only after its regions are added; a second call
                        // for the same group then finds it here and skips the rebuild.
                        gameContext.currentRegionGroup = 7;
                    } else {
                        // Same group as last time, so the list is left as it is and atlas 4 only
                        // gets f below.
                        loadRegions = false;
                    }
                } else if (level <= 20) {
                    if (gameContext.currentRegionGroup != 1) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure66.png"));

                        gameContext.currentRegionGroup = 1;
                    } else {
                        loadRegions = false;
                    }
                } else if (level > 20 && level <= 40) {
                    if (gameContext.currentRegionGroup != 2) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure36.png"));

                        gameContext.currentRegionGroup = 2;
                    } else {
                        loadRegions = false;
                    }
                } else if (level > 40 && level <= 60) {
                    if (gameContext.currentRegionGroup != 4) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure64.png"));

                        gameContext.currentRegionGroup = 4;
                    } else {
                        loadRegions = false;
                    }
                } else if (level > 60 && level <= 80) {
                    // Group 5 is the only group that adds two regions, e.g. level 65 fills the
                    // list with two entries.
                    if (gameContext.currentRegionGroup != 5) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure87.png"));
                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure94.png"));

                        gameContext.currentRegionGroup = 5;
                    } else {
                        loadRegions = false;
                    }
                } else if (level > 80 && level <= 100) {
                    if (gameContext.currentRegionGroup != 6) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure70.png"));

                        gameContext.currentRegionGroup = 6;
                    } else {
                        loadRegions = false;
                    }
                } else if (level > 100 && level <= 120) {
                    if (gameContext.currentRegionGroup != 8) {
                        gameContext.gameRegionList.clear();

                        gameContext.gameRegionList
                                .add(org.andengine.opengl.c.a.a.b
                                        .a(
                                                gameContext.gameAtlas4,
                                                gameContext.activity, "toby_adventure58.png"));

                        gameContext.currentRegionGroup = 8;
                    } else {
                        loadRegions = false;
                    }
                } else {
                    // Levels above 120 that are not multiples of ten, such as 125, match no group;
                    // the list keeps whatever the last group put there.
                    loadRegions = false;
                }

                // A rebuilt group gets both calls on atlas 4 with (0, 0); an unchanged group only
                // gets f.
                if (loadRegions) {
                    try {
                        gameContext.gameAtlas4
                                .a(new org.andengine.opengl.c.a.b.a.a_2(0, 0));
                        gameContext.gameAtlas4.f();
                    } catch (final org.andengine.opengl.c.a.b.a.b.a_2 e) {
                        org.andengine.g.d.a_2.b();
                    }
                } else {
                    gameContext.gameAtlas4.f();
                }

                // The scene is built only after all textures above are in place, so its
                // construction can read the regions on GameContext.
                levelScene = new LevelScene(level);
                setScene(levelScene);
            }
        }));
    }

    /**
     * Swaps in a new LevelScene with no audio or texture step, so the scene sees whatever
     * GameContext holds from earlier calls.
     */
    public final void startLevel(final org.andengine.b.a_2 engine,
                                 final int level) {
        setScene(startScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {
            public final void a(final org.andengine.b.b.b.b timerHandler) {
                // Same first step as the other callbacks before the scene is created.
                engine.b(timerHandler);

                // As in loadLevel, a new scene is built on every call and replaces the old
                // levelScene reference.
                levelScene = new LevelScene(level);
                setScene(levelScene);
            }
        }));
    }

    /**
     * Shows startScene, then in a callback calls f on the two pause atlases, turns input on and
     * brings previousScene back; pauseAtlas1, pauseAtlas2 and previousScene must all be set by
     * other code before the callback runs.
     */
    public final void resumeFromPause(final org.andengine.b.a_2 engine) {
        setScene(startScene);
        engine.a(new org.andengine.b.b.b.b(0.1f, false, new org.andengine.b.b.b.a_2() {
            public final void a(final org.andengine.b.b.b.b timerHandler) {
                // The handler is handed back to the engine first, as in every other transition.
                engine.b(timerHandler);

                final GameContext gameContext = GameContext.getInstance();
                // Only f is called on these atlases; they are not built in this class.
                gameContext.pauseAtlas1.f();
                gameContext.pauseAtlas2.f();

                // Input comes back on before the previous scene is restored.
                GameContext.getInstance().activity.setInputEnabled(true);

                // The scene stored before the pause becomes current again, and setScene also
                // restores currentSceneType from it.
                setScene(previousScene);
            }
        }));
    }

    /**
     * Returns the eagerly built shared manager; it never returns null because the field is set
     * during class initialization.
     */
    public static SceneManager getInstance() {
        return instance;
    }

    // Scene type identifiers
    public static final class Mode {
        /**
         * The five identifiers are the consecutive ints 1 to 5, and MODE_ONE is the type the
         * manager holds before any scene is set.
         */
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;
        public static final int MODE_FIVE = 5;

        /**
         * Lists the identifiers in order, so index i holds i + 1; for example VALUES[0] is
         * MODE_ONE, which is 1.
         */
        private static final int[] VALUES = {MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR, MODE_FIVE};

        /**
         * Because the class is final, this protected constructor can only be called from inside
         * its own package.
         */
        protected Mode() {

        }
    }
}
