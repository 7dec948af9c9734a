/*
 * An empty list screen titled Directions unless a title extra overrides.
 */
package com.fenvarix.helenshaven;

public class DirectionsHome extends ListScreen {
    public DirectionsHome() {
        super("Directions");
    }
}
