/*
 * Stand-in for the game engine: the builder that lays out an atlas, with the space left between
 * regions and around each region.
 */
package org.andengine.opengl.c.a.b.a;

public class a_2 {
    public final int spacing;
    public final int padding;

    public a_2(final int spacing, final int padding) {
        this.spacing = spacing;
        this.padding = padding;
    }
}
