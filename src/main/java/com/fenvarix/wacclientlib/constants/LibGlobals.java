package com.fenvarix.wacclientlib.constants;

import android.content.Context;

import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class LibGlobals {

    /**
     * The optional My Account entries the salon turned on: the "app_myaccount_settings"
     * preference, a JSON array of strings. Missing or unreadable gives an empty list.
     */
    public static List<String> getAppMyAccountSettings(Context ctx) {
        List<String> settings = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(Utils.loadPreferences(ctx, "app_myaccount_settings"));
            for (int i = 0; i < array.length(); i++) {
                settings.add(array.getString(i));
            }
        } catch (JSONException e) {
            settings.clear();
        }
        return settings;
    }
}
