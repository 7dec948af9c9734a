/*
 * Fetches the salon hours page in doInBackground, then on the main thread saves its "hours" value
 * as a preference that the Hours screen reads.
 */
package com.fenvarix.helenshaven.async;

import android.content.Context;
import android.os.AsyncTask;

import com.fenvarix.helenshaven.ServerMethod;
import com.fenvarix.helenshaven.constants.Globals;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the salon's opening hours and keeps them as the "hours" preference.
 */
public class GetSalonHours extends AsyncTask<Void, Void, String> {
    private final Context ctx;

    public GetSalonHours(Context ctx) {
        // Keeps the application context, so a finished task holds no activity.
        this.ctx = ctx.getApplicationContext();
    }

    @Override
    protected String doInBackground(Void... params) {
        return ServerMethod.getSourceCode(Globals.SALON_HOURS);
    }

    @Override
    protected void onPostExecute(String response) {
        try {
            Globals.savePreferences(ctx, "hours", new JSONObject(response).getString("hours"));
        } catch (JSONException e) {
            // A failed fetch or a missing key leaves the saved hours as they were.
            Globals.log(this, "GetSalonHours: " + e.getMessage());
        }
    }
}
