/*
 * Stand-in for the game engine: the engine itself. It shows one scene at a time and runs its
 * update handlers frame by frame on Android's main looper.
 */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.a.c.SoundManager;
import org.andengine.b.b.b.b;

public class a_2 {
    private static final long FRAME_MILLIS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<b> updateHandlers = new ArrayList<>();
    private final SoundManager soundManager = new SoundManager();
    private EngineScene scene;
    private long lastFrameMillis = SystemClock.uptimeMillis();

    private final Runnable frame = new Runnable() {
        public final void run() {
            final long now = SystemClock.uptimeMillis();
            final float seconds = (now - lastFrameMillis) / 1000f;
            lastFrameMillis = now;

            // A copy, so handlers that remove themselves while they run do not break the loop.
            for (final b updateHandler : new ArrayList<>(updateHandlers)) {
                updateHandler.onUpdate(seconds);
            }
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public a_2() {
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    /**
     * Shows the scene.
     */
    public void a(final EngineScene scene) {
        this.scene = scene;
    }

    public EngineScene getScene() {
        return scene;
    }

    public void a(final b updateHandler) {
        updateHandlers.add(updateHandler);
    }

    public void b(final b updateHandler) {
        updateHandlers.remove(updateHandler);
    }

    public SoundManager c() {
        return soundManager;
    }
}
