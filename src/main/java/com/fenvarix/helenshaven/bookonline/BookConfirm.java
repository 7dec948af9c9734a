/*
 * An empty list screen titled Confirm Booking unless a title extra overrides.
 */
package com.fenvarix.helenshaven.bookonline;

import com.fenvarix.helenshaven.ListScreen;

public class BookConfirm extends ListScreen {
    public BookConfirm() {
        super("Confirm Booking");
    }
}
