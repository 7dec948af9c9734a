/*
 * A ListScreen titled "My Points" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;

public class MYPoints extends ListScreen {
    public MYPoints() {
        super("My Points");
    }
}
