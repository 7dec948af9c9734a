/*
 * Lists availableApt, one row per opening, built once when the screen opens.
 */
package com.fenvarix.helenshaven.appointments;

import com.fenvarix.helenshaven.ListScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The last-minute openings in availableApt.
 */
public class AvailableApptList extends ListScreen {
    public static ArrayList<AvailableApptObj> availableApt = new ArrayList<>();

    public AvailableApptList() {
        super("Last Minute Appts");
    }

    @Override
    protected List<String> rows() {
        // Each row reads date time - service with provider, e.g. "Fri 10:00 - Cut with Stylist";
        // an unset field prints as null.
        List<String> rows = new ArrayList<>();
        for (AvailableApptObj appt : availableApt) {
            rows.add(appt.getDate() + " " + appt.getTime() + " - " + appt.getService() + " with " + appt.getWith());
        }
        return rows;
    }
}
