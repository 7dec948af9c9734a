/*
 * Turns a JSON array of appointments into one text row per appointment, choosing the array by the
 * intent's "is_past" flag. Both static strings start as an empty array, so a list that was never
 * set shows no rows.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.wacclientlib.pojos.Appointment;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * The appointments handed over as JSON: pastJsonString when opened with "is_past", else
 * jsonString.
 */
public class MillList extends ListScreen {
    public static String jsonString = "[]", pastJsonString = "[]";

    public MillList() {
        super("My Appointments");
    }

    @Override
    protected List<String> rows() {
        List<String> rows = new ArrayList<>();
        // getBooleanExtra returns false when the extra is absent, so jsonString is the default.
        String json = getIntent().getBooleanExtra("is_past", false) ? pastJsonString : jsonString;
        try {
            Appointment[] appointments = new Gson().fromJson(json, Appointment[].class);
            // Gson returns null for a null or empty string, so that case loops over nothing. Each
            // row reads date, time, service and employee, in that order.
            for (Appointment appt : appointments == null ? new Appointment[0] : appointments) {
                rows.add(appt.getDate() + " " + appt.getTime() + " - " + appt.getService() + " with " + appt.getEmp());
            }
        } catch (JsonParseException e) {
            // The parse fails before any row is added, so the screen shows an empty list and the
            // error goes to the log.
            Globals.log(this, "appointments: " + e.getMessage());
        }
        return rows;
    }
}
