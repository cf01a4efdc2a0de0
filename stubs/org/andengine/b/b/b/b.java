/*
 * Stand-in for the game engine: a timer handler. The engine passes it the seconds of each frame,
 * and it calls its callback once its time has passed.
 */
package org.andengine.b.b.b;

public class b {
    private final float seconds;
    private final boolean autoReset;
    private final a_2 callback;
    private float elapsedSeconds;
    private boolean done;

    public b(final float seconds, final boolean autoReset, final a_2 callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    public void onUpdate(final float frameSeconds) {
        if (done) {
            return;
        }
        elapsedSeconds += frameSeconds;
        if (elapsedSeconds >= seconds) {
            if (autoReset) {
                elapsedSeconds -= seconds;
            } else {
                done = true;
            }
            callback.a(this);
        }
    }
}
