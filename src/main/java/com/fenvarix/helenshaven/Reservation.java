/*
 * An empty list screen titled Request an Appointment, opened by Globals.appts.
 */
package com.fenvarix.helenshaven;

public class Reservation extends ListScreen {
    public Reservation() {
        super("Request an Appointment");
    }
}
