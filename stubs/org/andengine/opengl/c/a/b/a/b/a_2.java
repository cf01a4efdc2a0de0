/*
 * Stand-in for the game engine: thrown when an atlas cannot be built.
 */
package org.andengine.opengl.c.a.b.a.b;

public class a_2 extends Exception {
    public a_2(final String message, final Throwable cause) {
        super(message, cause);
    }
}
