/*
 * A ListScreen that only passes the title "My Orders" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class OrderList extends ListScreen {
    public OrderList() {
        super("My Orders");
    }
}
