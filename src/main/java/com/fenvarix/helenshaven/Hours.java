package com.fenvarix.helenshaven;

import com.fenvarix.helenshaven.constants.Globals;

import java.util.Collections;
import java.util.List;

/**
 * The salon's opening hours, as GetSalonHours saved them.
 */
public class Hours extends ListScreen {
    public Hours() {
        super("Hours");
    }

    @Override
    protected List<String> rows() {
        return Collections.singletonList(Globals.loadPreferences(this, "hours"));
    }
}
