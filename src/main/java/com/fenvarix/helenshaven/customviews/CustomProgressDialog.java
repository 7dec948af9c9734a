/*
 * A ProgressDialog subclass that only passes the context on; the login, loyalty and punch-card
 * tasks show it while their request runs.
 */
package com.fenvarix.helenshaven.customviews;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }
}
