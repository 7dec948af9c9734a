/*
 * A ListScreen that only passes the title "Refer a Friend" to its parent constructor.
 */
package com.fenvarix.helenshaven.refer;

import com.fenvarix.helenshaven.ListScreen;

public class ReferMain extends ListScreen {
    public ReferMain() {
        super("Refer a Friend");
    }
}
