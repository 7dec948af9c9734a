/*
 * A ListScreen titled "Login" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.integration;

import com.fenvarix.helenshaven.ListScreen;

public class Login extends ListScreen {
    public Login() {
        super("Login");
    }
}
