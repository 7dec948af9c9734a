/*
 * A ListScreen that only passes the title "Product" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class ProductDescription extends ListScreen {
    public ProductDescription() {
        super("Product");
    }
}
