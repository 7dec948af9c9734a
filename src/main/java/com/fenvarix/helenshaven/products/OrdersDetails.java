/*
 * A ListScreen that only passes the title "Order Details" to its parent constructor.
 */
package com.fenvarix.helenshaven.products;

import com.fenvarix.helenshaven.ListScreen;

public class OrdersDetails extends ListScreen {
    public OrdersDetails() {
        super("Order Details");
    }
}
