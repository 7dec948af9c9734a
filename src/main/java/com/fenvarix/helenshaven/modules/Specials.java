/*
 * A ListScreen that only passes the title "Specials" to its parent constructor.
 */
package com.fenvarix.helenshaven.modules;

import com.fenvarix.helenshaven.ListScreen;

public class Specials extends ListScreen {
    public Specials() {
        super("Specials");
    }
}
