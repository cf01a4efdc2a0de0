/*
 * Stand-in for the game engine: what a timer handler calls when its time has passed.
 */
package org.andengine.b.b.b;

public interface a_2 {
    void a(b timerHandler);
}
