/*
 * Builds rows from two static lists when rows() runs. Each entry of services becomes a
 * name-and-price row, and the first entry of details supplies the subtotal, tax and total rows.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's last receipt: its services, then the totals of the account row.
 */
public class LastReceipt extends ListScreen {
    public static ArrayList<MillObj> details = new ArrayList<>();
    public static ArrayList<MillObj> services = new ArrayList<>();

    public LastReceipt() {
        super("Last Receipt");
    }

    @Override
    protected List<String> rows() {
        // For example, services holding one entry with name "Cut" and price "40", and an empty
        // details list, give the single row "Cut  $40". The totals appear only when details has an
        // entry, and only its first entry is used.
        List<String> rows = new ArrayList<>();
        for (MillObj service : services) {
            rows.add(service.getServices() + "  $" + service.getServicePrice());
        }
        if (!details.isEmpty()) {
            MillObj totals = details.get(0);
            rows.add("Subtotal: $" + totals.getSubtotal());
            rows.add("Tax: $" + totals.getTax());
            rows.add("Total: $" + totals.getTotal());
        }
        return rows;
    }
}
