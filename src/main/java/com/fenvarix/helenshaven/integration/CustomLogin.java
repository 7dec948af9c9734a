/*
 * The click handler checks the input, then SignIn does the work: it shows a dialog in
 * onPreExecute, calls the server off the main thread in doInBackground, and parses the JSON reply
 * back on the UI thread in onPostExecute. Only a reply whose status is true stores the ids and
 * credentials in preferences and moves on; every other outcome shows an alert and stays on this
 * screen.
 */
package com.fenvarix.helenshaven.integration;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.appointments.AppointmentList;
import com.fenvarix.helenshaven.bookonline.BookOnline;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.helenshaven.refer.ReferMain2;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.wacclientlib.pojos.UserLoginResponseVo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Signs the client in with e-mail and password, keeps the client's appointments from the reply for
 * My Confirmed Appointments, then opens the screen Globals.LOGIN_TYPE names.
 */
public class CustomLogin extends Activity {
    /**
     * Both fields are looked up in onCreate and read only when the sign-in button is clicked.
     */
    EditText email, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        ((Header) findViewById(R.id.header)).setActivityAndTitle(this, "Login");
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        findViewById(R.id.signin).setOnClickListener(v -> {
            // The e-mail is trimmed but the password is kept exactly as typed, so spaces inside a
            // password still count.
            String emailStr = email.getText().toString().trim(), passwordStr = password.getText().toString();
            if (emailStr.isEmpty() || passwordStr.isEmpty()) {
                Utils.showIosAlert(this, "Login", "Please enter your e-mail and password.");
            } else {
                new SignIn(emailStr, passwordStr).execute();
            }
        });
    }

    class SignIn extends AsyncTask<Void, Void, String> {
        final String emailStr, passwordStr;
        /**
         * pd is created in onPreExecute and dismissed in onPostExecute, and both run on the UI
         * thread.
         */
        CustomProgressDialog pd;

        SignIn(String emailStr, String passwordStr) {
            this.emailStr = emailStr;
            this.passwordStr = passwordStr;
        }

        @Override
        protected void onPreExecute() {
            pd = new CustomProgressDialog(CustomLogin.this);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // This runs off the main thread. The reply may be empty or not JSON at all, and
            // onPostExecute handles both cases.
            return ServerMethod.postIrisLogin(emailStr, passwordStr);
        }

        @Override
        protected void onPostExecute(String response) {
            pd.dismiss();
            UserLoginResponseVo reply;
            try {
                // Gson returns null for null or empty input, and it throws a JsonParseException
                // subtype for malformed text. Both end up as reply == null.
                reply = new Gson().fromJson(response, UserLoginResponseVo.class);
            } catch (JsonParseException e) {
                reply = null;
            }
            // Boolean.TRUE.equals treats a missing status as failure instead of failing when it
            // unboxes a null.
            if (reply == null || !Boolean.TRUE.equals(reply.getStatus())) {
                Utils.showIosAlert(CustomLogin.this, "Login", reply == null || reply.getMessage() == null
                        ? "Cannot connect to the server. Please try again later." : reply.getMessage());
                return;
            }
            // Preferences are written only after the success check, so a failed login leaves the
            // earlier ids untouched.
            Globals.savePreferences(CustomLogin.this, "slc_id", reply.getSlcId());
            Globals.savePreferences(CustomLogin.this, "client_id", reply.getClientid());
            Globals.savePreferences(CustomLogin.this, "reviewEmail", emailStr);
            Globals.savePreferences(CustomLogin.this, "reviewPassword", passwordStr);
            // The appointments are turned back into JSON text, which MillList parses again
            // whenever it builds its rows.
            MillList.jsonString = new Gson().toJson(reply.getAppointments());
            // For example, LOGIN_TYPE 3 opens BookOnline and LOGIN_TYPE 6 opens AppointmentList.
            // Any value other than 2, 3 or 6 opens ConfirmAppts.
            Class<?> next = Globals.LOGIN_TYPE == 2 ? ReferMain2.class : Globals.LOGIN_TYPE == 3 ? BookOnline.class
                    : Globals.LOGIN_TYPE == 6 ? AppointmentList.class : ConfirmAppts.class;
            startActivity(new Intent(CustomLogin.this, next));
            // Finishing here means that Back from the next screen does not return to the login
            // form.
            finish();
        }
    }
}
