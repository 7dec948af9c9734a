/*
 * A ListScreen titled "Feedback" that keeps the base class's rows.
 */
package com.fenvarix.helenshaven.feedback;

import com.fenvarix.helenshaven.ListScreen;

public class FeedbackMain extends ListScreen {
    public FeedbackMain() {
        super("Feedback");
    }
}
