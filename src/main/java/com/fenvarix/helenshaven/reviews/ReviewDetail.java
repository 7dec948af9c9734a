/*
 * A ListScreen that only passes the title "Review" to its parent constructor.
 */
package com.fenvarix.helenshaven.reviews;

import com.fenvarix.helenshaven.ListScreen;

public class ReviewDetail extends ListScreen {
    public ReviewDetail() {
        super("Review");
    }
}
