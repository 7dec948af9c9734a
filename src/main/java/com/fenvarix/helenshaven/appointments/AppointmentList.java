/*
 * An empty list screen titled My Pending Appointments unless a title extra overrides.
 */
package com.fenvarix.helenshaven.appointments;

import com.fenvarix.helenshaven.ListScreen;

public class AppointmentList extends ListScreen {
    public static int shouldShowAlert;

    public AppointmentList() {
        super("My Pending Appointments");
    }
}
