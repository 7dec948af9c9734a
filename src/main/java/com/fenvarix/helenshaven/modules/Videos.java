/*
 * A ListScreen that only passes the title "Videos" to its parent constructor.
 */
package com.fenvarix.helenshaven.modules;

import com.fenvarix.helenshaven.ListScreen;

public class Videos extends ListScreen {
    public Videos() {
        super("Videos");
    }
}
