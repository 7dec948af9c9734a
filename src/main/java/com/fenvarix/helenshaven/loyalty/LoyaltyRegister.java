/*
 * If the "loyalty" preferences already hold a user_id, the form is skipped. Otherwise all three
 * fields are required, and Register posts them together with the salon id. A reply whose status is
 * true stores user_id, after which goOn opens the single or multi punch card screen. Any other
 * parsed reply shows the server's msg, and a reply that does not parse shows a connection alert.
 */
package com.fenvarix.helenshaven.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.helenshaven.loyalty.multi_loyality.MultiLoyaltyMain;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Joins the loyalty program once: the server's user_id is kept in the "loyalty" preferences, and
 * a member goes straight on to the punch card.
 */
public class LoyaltyRegister extends Activity {
    EditText firstName, email, phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty default means the user never registered. The check runs before setContentView,
        // so a member never sees the form.
        if (!getSharedPreferences("loyalty", Context.MODE_PRIVATE).getString("user_id", "").isEmpty()) {
            goOn();
            // The return is needed because goOn only finishes the activity; without it, onCreate
            // would go on to build the form.
            return;
        }
        setContentView(R.layout.loyalty_register);
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, "Loyalty Program");
        firstName = findViewById(R.id.register_first_name);
        email = findViewById(R.id.register_email_address);
        phone = findViewById(R.id.register_phone);
        findViewById(R.id.register).setOnClickListener(v -> {
            if (text(firstName).isEmpty() || text(email).isEmpty() || text(phone).isEmpty()) {
                Utils.showIosAlert(this, "Loyalty", "Please fill in all the fields.");
            } else {
                new Register().execute();
            }
        });
    }

    /**
     * Trimming makes a field that holds only spaces count as empty.
     */
    static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Opens the salon's kind of punch card and leaves.
     */
    void goOn() {
        // The comparison ignores case. Any value other than "multi", including an empty one, opens
        // LoyaltyMain.
        boolean multi = Utils.loadPreferences(this, "loyalty_enabled").equalsIgnoreCase("multi");
        startActivity(new Intent(this, multi ? MultiLoyaltyMain.class : LoyaltyMain.class));
        finish();
    }

    class Register extends AsyncTask<Void, Void, String> {
        /**
         * LinkedHashMap keeps the fields in the order they are put.
         */
        final Map<String, String> params = new LinkedHashMap<>();
        CustomProgressDialog pd;

        @Override
        protected void onPreExecute() {
            // The fields are read here on the UI thread, before doInBackground starts.
            params.put("first_name", text(firstName));
            params.put("email", text(email));
            params.put("phone", text(phone));
            params.put("salon_id", "" + Globals.SALON_ID);
            pd = new CustomProgressDialog(LoyaltyRegister.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            return Utils.post(Globals.LOYALTY_REGISTER, params);
        }

        @Override
        protected void onPostExecute(String response) {
            pd.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                // optBoolean gives false when status is missing, so a missing status takes the msg
                // branch.
                if (json.optBoolean("status")) {
                    // getString throws if user_id is missing, which leads to the connection alert
                    // with nothing saved. apply writes the value in the background.
                    getSharedPreferences("loyalty", Context.MODE_PRIVATE).edit().putString("user_id", json.getString("user_id")).apply();
                    goOn();
                } else {
                    Utils.showIosAlert(LoyaltyRegister.this, "Loyalty", json.optString("msg"));
                }
            } catch (JSONException e) {
                // This also covers a reply that is not JSON.
                Utils.showIosAlert(LoyaltyRegister.this, "Loyalty", "Cannot connect to the server. Please try again later.");
            }
        }
    }
}
