/*
 * A ListScreen that only passes the title "Special" to its parent constructor.
 */
package com.fenvarix.helenshaven.modules;

import com.fenvarix.helenshaven.ListScreen;

public class SpecialsDesc extends ListScreen {
    public SpecialsDesc() {
        super("Special");
    }
}
