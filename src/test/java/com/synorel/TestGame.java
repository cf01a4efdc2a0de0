package com.synorel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.synorel.scene.GameContext;

import java.time.Duration;

import org.andengine.b.EngineScene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android does, from the manifest's launcher intent, and lets time pass.
 */
final class TestGame {
    private TestGame() {
    }

    static GameActivity start() throws ClassNotFoundException {
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.synorel");
        final Class<? extends GameActivity> activityClass = Class
                .forName(launch.getComponent().getClassName()).asSubclass(GameActivity.class);
        final GameActivity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static org.andengine.b.a_2 engine() {
        return GameContext.getInstance().engine;
    }

    static EngineScene onScreen() {
        return engine().getScene();
    }

    /**
     * Long enough for the 0.1 s timers of SceneManager.
     */
    static void passTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static boolean touchGetsThrough(final GameActivity activity) {
        final boolean[] touched = {false};
        final View view = new View(activity);
        view.setOnTouchListener((v, event) -> touched[0] = true);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        final int[] at = new int[2];
        view.getLocationInWindow(at);
        activity.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        return touched[0];
    }

    /**
     * The engine logs an error when an atlas cannot be built, such as when a file is missing.
     */
    static boolean engineLoggedError() {
        return !ShadowLog.getLogsForTag("AndEngine").isEmpty();
    }
}
