/*
 * An empty list screen titled Book Online unless a title extra overrides.
 */
package com.fenvarix.helenshaven.bookonline;

import com.fenvarix.helenshaven.ListScreen;

public class BookOnline extends ListScreen {
    public BookOnline() {
        super("Book Online");
    }
}
