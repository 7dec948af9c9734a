/*
 * Opens the dialer filled with SpaHome.phonenumber; the user still places the call.
 */
package com.fenvarix.helenshaven;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Dials the salon's phone number.
 */
public class Call {
    public void call(Context ctx) {
        ctx.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SpaHome.phonenumber)));
    }
}
