/*
 * A ListScreen that only passes the title "Services" to its parent constructor.
 */
package com.fenvarix.helenshaven.modules;

import com.fenvarix.helenshaven.ListScreen;

public class Menu extends ListScreen {
    public Menu() {
        super("Services");
    }
}
