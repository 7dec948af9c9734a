/*
 * Sends the typed code, the stored loyalty user_id and the "offer_id" extra as path segments, then
 * hands a result back to the caller. The scan button is hidden, so typing the code is the only way
 * in. On success SetPunch sets RESULT_OK and finishes; on failure it shows a toast and keeps the
 * screen open so the user can try again.
 */
package com.fenvarix.helenshaven.loyalty.multi_loyality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

/**
 * Adds a punch to one offer's card with the code the front desk gives. Returns "result" "1" when
 * the card is full, else "2".
 */
public class MultiLoyaltyAuth extends Activity {
    EditText card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loyalty_auth);
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, "Loyalty Authorization");
        // Hiding the scan button leaves the text field as the only way to enter a code.
        findViewById(R.id.scan).setVisibility(View.GONE);
        card = findViewById(R.id.editText1);
        findViewById(R.id.button1).setOnClickListener(v -> {
            String code = card.getText().toString().trim();
            if (code.isEmpty()) {
                // An empty code is never sent to the server.
                Toast.makeText(getApplicationContext(), "Please enter the authorization code. The front desk can help you with the code.", Toast.LENGTH_SHORT).show();
            } else {
                new SetPunch(code).execute();
            }
        });
    }

    class SetPunch extends AsyncTask<Void, Void, String> {
        final String code;
        CustomProgressDialog pd;

        SetPunch(String code) {
            this.code = code;
        }

        @Override
        protected void onPreExecute() {
            pd = new CustomProgressDialog(MultiLoyaltyAuth.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            // "0" stands in when no user_id is stored, so the URL still has every segment.
            String userId = getSharedPreferences("loyalty", Context.MODE_PRIVATE).getString("user_id", "0");
            // Uri.encode keeps the code to a single segment. For example, "A B/1" becomes
            // "A%20B%2F1". A missing offer_id extra turns into the text "null" in the path.
            return Utils.post(Globals.LOYALTY_SET_USER_PUNCH + userId + "/" + Uri.encode(code) + "/"
                    + getIntent().getStringExtra("offer_id") + "/", Collections.emptyMap());
        }

        @Override
        protected void onPostExecute(String response) {
            pd.dismiss();
            try {
                JSONObject json = new JSONObject(response);
                // Status is compared as text while ignoring case, so both a JSON true and the
                // string "TRUE" pass.
                if (json.getString("status").equalsIgnoreCase("true")) {
                    // A punch_equal of "1" returns "1", and any other value returns "2". A missing
                    // punch_equal throws and ends in the connection toast.
                    setResult(RESULT_OK, new Intent().putExtra("result", json.getString("punch_equal").equals("1") ? "1" : "2"));
                    finish();
                } else {
                    // The screen stays open so the code can be entered again.
                    Toast.makeText(getApplicationContext(), json.optString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Cannot connect to the server. Please try again later.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
