/*
 * A ListScreen titled "My Profile" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;

public class MyProfile extends ListScreen {
    public MyProfile() {
        super("My Profile");
    }
}
