/*
 * A ListScreen that only passes the title "Products" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class ProductsList extends ListScreen {
    public ProductsList() {
        super("Products");
    }
}
