/*
 * A ListScreen titled "Before & After" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.imagegallery;

import com.fenvarix.helenshaven.ListScreen;

public class ImageAlbum extends ListScreen {
    public ImageAlbum() {
        super("Before & After");
    }
}
