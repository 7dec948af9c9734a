/*
 * An empty list screen titled Messages unless a title extra overrides.
 */
package com.fenvarix.helenshaven;

public class Messages extends ListScreen {
    public Messages() {
        super("Messages");
    }
}
