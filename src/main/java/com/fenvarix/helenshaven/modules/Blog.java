/*
 * A ListScreen that only passes the title "Blog" to its parent constructor.
 */
package com.fenvarix.helenshaven.modules;

import com.fenvarix.helenshaven.ListScreen;

public class Blog extends ListScreen {
    public Blog() {
        super("Blog");
    }
}
