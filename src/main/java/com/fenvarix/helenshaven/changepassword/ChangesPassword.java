/*
 * An empty list screen titled Change Password unless a title extra overrides.
 */
package com.fenvarix.helenshaven.changepassword;

import com.fenvarix.helenshaven.ListScreen;

public class ChangesPassword extends ListScreen {
    public ChangesPassword() {
        super("Change Password");
    }
}
