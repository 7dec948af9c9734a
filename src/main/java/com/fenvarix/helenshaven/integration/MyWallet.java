/*
 * A ListScreen titled "My Wallet". navigate starts it with a "title" extra.
 */
package com.fenvarix.helenshaven.integration;

import android.content.Context;
import android.content.Intent;

import com.fenvarix.helenshaven.ListScreen;

public class MyWallet extends ListScreen {
    public MyWallet() {
        super("My Wallet");
    }

    public static void navigate(Context ctx, String title) {
        // The title travels as an intent extra. This constructor always passes "My Wallet" to the
        // base class.
        ctx.startActivity(new Intent(ctx, MyWallet.class).putExtra("title", title));
    }
}
