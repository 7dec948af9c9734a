/*
 * A ListScreen titled "Scratch Off" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.lottery;

import com.fenvarix.helenshaven.ListScreen;

public class ScratchOff extends ListScreen {
    public ScratchOff() {
        super("Scratch Off");
    }
}
