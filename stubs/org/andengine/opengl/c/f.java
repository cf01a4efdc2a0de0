/*
 * Stand-in for the game engine: texture options. Nothing is drawn here, so they only name a
 * choice.
 */
package org.andengine.opengl.c;

public final class f {
    public static final f b = new f();
    public static final f d = new f();
    public static final f i = new f();

    private f() {
    }
}
