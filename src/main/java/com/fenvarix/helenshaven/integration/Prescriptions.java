/*
 * Builds one row per entry of the static presc_list, in list order. An empty list gives an empty
 * screen.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's prescriptions in presc_list.
 */
public class Prescriptions extends ListScreen {
    public static ArrayList<PrescObj> presc_list = new ArrayList<>();

    public Prescriptions() {
        super("My Prescriptions");
    }

    @Override
    protected List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (PrescObj presc : presc_list) {
            // For example, created "Mon", stylist "Stylist A" and note "Use mask" give the row
            // "Mon - Stylist A: Use mask".
            rows.add(presc.getCreated() + " - " + presc.getStylist() + ": " + presc.getNote());
        }
        return rows;
    }
}
