/*
 * Stand-in for the game engine: a loaded sound. There is no audio device, so playing only marks
 * it as playing.
 */
package org.andengine.a.c;

public class Sound {
    public final String path;
    private boolean playing;

    Sound(final String path) {
        this.path = path;
    }

    public void play() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
