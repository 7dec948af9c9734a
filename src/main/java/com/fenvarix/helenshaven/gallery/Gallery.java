/*
 * A ListScreen titled "Gallery" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.gallery;

import com.fenvarix.helenshaven.ListScreen;

public class Gallery extends ListScreen {
    public Gallery() {
        super("Gallery");
    }
}
