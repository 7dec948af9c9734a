/*
 * A ListScreen titled "Events" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.events;

import com.fenvarix.helenshaven.ListScreen;

public class EventsList extends ListScreen {
    public EventsList() {
        super("Events");
    }
}
