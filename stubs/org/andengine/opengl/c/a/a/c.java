/*
 * Stand-in for the game engine: an atlas that is built. Building reads the size of each region
 * not yet placed from its PNG file and places it in rows, left to right.
 */
package org.andengine.opengl.c.a.a;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.c.f;

public class c extends a_2 {
    private int rowX;
    private int rowY;
    private int rowHeight;

    public c(final TextureManager textureManager, final int width, final int height,
             final f options) {
        super(textureManager, width, height, options);
    }

    public void a(final org.andengine.opengl.c.a.b.a.a_2 builder)
            throws org.andengine.opengl.c.a.b.a.b.a_2 {
        for (final TextureRegion region : regions) {
            if (region.width > 0) {
                continue;
            }
            // A PNG file holds its width and height in the 16 bytes after its first 16.
            final int imageWidth;
            final int imageHeight;
            try (DataInputStream in = new DataInputStream(
                    region.context.getAssets().open(region.path))) {
                in.skipBytes(16);
                imageWidth = in.readInt();
                imageHeight = in.readInt();
            } catch (final IOException e) {
                throw new org.andengine.opengl.c.a.b.a.b.a_2("cannot read " + region.path, e);
            }

            final int placedWidth = imageWidth + 2 * builder.padding;
            final int placedHeight = imageHeight + 2 * builder.padding;
            if (rowX + placedWidth > width) {
                rowX = 0;
                rowY += rowHeight + builder.spacing;
                rowHeight = 0;
            }
            if (placedWidth > width || rowY + placedHeight > height) {
                throw new org.andengine.opengl.c.a.b.a.b.a_2("no room for " + region.path, null);
            }
            region.x = rowX + builder.padding;
            region.y = rowY + builder.padding;
            region.width = imageWidth;
            region.height = imageHeight;
            rowX += placedWidth + builder.spacing;
            rowHeight = Math.max(rowHeight, placedHeight);
        }
    }
}
