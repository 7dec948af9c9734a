/*
 * Shows Globals.cartList through a CartAdapter under a CART header, with a running total below it.
 * On checkout it turns the cart into a JSON array, saves it as the productsobj preference and then
 * starts CartCheckout. The total view is kept in a static field, so refreshTotalView can be called
 * without an instance, and it reads Globals.getTotalPrice afresh on every call. checkout adds this
 * activity to Globals.savedActivities, and onDestroy takes it out again.
 */
package com.fenvarix.helenshaven.products;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Locale;

/**
 * The cart: its products, the total, and checkout.
 */
public class CartList extends Activity {
    /**
     * Static so the static refreshTotalView can reach it; it stays null until the first onCreate
     * and then points at the most recently created screen's view.
     */
    private static TextView totalView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_list);
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, "CART");
        ((ListView) findViewById(R.id.list)).setAdapter(new CartAdapter(this, Globals.cartList));
        totalView = findViewById(R.id.totalPrice);
        // Must follow the assignment above, since refreshTotalView does nothing while totalView is
        // null.
        refreshTotalView();
        findViewById(R.id.checkout).setOnClickListener(v -> checkout());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAll with a singleton drops every occurrence of this activity, which covers
        // checkout having been pressed more than once.
        Globals.savedActivities.removeAll(Collections.singleton(this));
    }

    public static void refreshTotalView() {
        if (totalView != null) {
            // For example, a total of 12.5 shows as "Total: $12.50"; Locale.US keeps the decimal
            // separator a dot whatever the device locale is.
            totalView.setText(String.format(Locale.US, "Total: $%.2f", Globals.getTotalPrice()));
        }
    }

    /**
     * Keeps the cart as the "productsobj" preference for the order and opens checkout.
     */
    void checkout() {
        // An empty cart only shows an alert: nothing is saved and CartCheckout is not started.
        if (Globals.cartList.isEmpty()) {
            Utils.showIosAlert(this, "Cart", "Your cart is empty.");
            return;
        }
        JSONArray products = new JSONArray();
        try {
            for (ProductObj product : Globals.cartList) {
                // The price is sent as text with two decimals, so a float price of 4.5 becomes
                // "4.50", while the quantity stays a number.
                products.put(new JSONObject().put("id", product.getId()).put("name", product.getName())
                        .put("quantity", product.getQuantity()).put("price", String.format(Locale.US, "%.2f", product.getPrice())));
            }
        } catch (JSONException e) {
            // A JSONException is only logged; the products put before it stay in the array, and
            // that partial array is still saved and checkout still opens.
            Globals.log(this, "checkout: " + e.getMessage());
        }
        Globals.savePreferences(this, "productsobj", products.toString());
        // Recorded before checkout starts; onDestroy removes it.
        Globals.savedActivities.add(this);
        startActivity(new Intent(this, CartCheckout.class));
    }
}
