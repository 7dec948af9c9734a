/*
 * A ListScreen that only passes the title "Guest Details" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class GuestDetails extends ListScreen {
    public GuestDetails() {
        super("Guest Details");
    }
}
