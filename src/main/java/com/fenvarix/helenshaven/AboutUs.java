/*
 * An empty list screen titled About Us unless a title extra overrides.
 */
package com.fenvarix.helenshaven;

public class AboutUs extends ListScreen {
    public AboutUs() {
        super("About Us");
    }
}
