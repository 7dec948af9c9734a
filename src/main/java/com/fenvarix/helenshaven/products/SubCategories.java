/*
 * A ListScreen that only passes the title "Shop" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class SubCategories extends ListScreen {
    public SubCategories() {
        super("Shop");
    }
}
