/*
 * Sends form-encoded POST requests through the app-wide Volley queue and hands the raw response
 * text to a JsonObjectResponseListener. A caller can ask for a progress dialog to cover the
 * request; the shorter overload always asks for one. Both the success and the error callback call
 * the listener's success method and then dismiss that request's own dialog. On error the listener
 * gets "". The parameter map is turned into JSON only for logging, while the request body comes
 * from the same map through getParams.
 */
package com.fenvarix.helenshaven.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenvarix.helenshaven.MyApplication;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.interfaces.JsonObjectResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VolleyRequester {

    private final Context context;

    public VolleyRequester(Context context) {

        this.context = context;
    }

    /**
     * Same as the four-argument overload with showProgressDialog set to true, so every call
     * through here shows a dialog.
     */
    public void sendJsonObjectRequest(String url, final HashMap<String, String> requestParams, final JsonObjectResponseListener jsonObjectResponseListener) {

        sendJsonObjectRequest(url, requestParams, jsonObjectResponseListener, true);
    }

    public void sendJsonObjectRequest(String url, final HashMap<String, String> requestParams, final JsonObjectResponseListener jsonObjectResponseListener, boolean showProgressDialog) {

        // Each request keeps its own dialog (null when none is asked for), so a request dismisses
        // only its own.
        final ProgressDialog progressDialog = showProgressDialog ? Globals.showProgressDialog(context) : null;


        // Used only for the log line below; the POST body is built by Volley from requestParams in
        // getParams, not from this JSON text.
        JSONObject jsonObject = new JSONObject(requestParams);

        Globals.log(this, "Url : " + url);
        Globals.log(this, "request : " + jsonObject.toString());

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Globals.log(this, "response : " + response);

                // The listener runs before the dialog is dismissed, so the dialog is still on
                // screen while the listener handles the response.
                jsonObjectResponseListener.onJsonObjectResponseSuccess(response);

                // hide the progress dialog
                Globals.dismissProgressDialog(progressDialog);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged and the caller's listener gets an empty response, as
                // ServerMethod's calls return "" when a request fails.
                Globals.log(this, "error.getMessage() : " + error.getMessage());
                jsonObjectResponseListener.onJsonObjectResponseSuccess("");

                // hide the progress dialog
                Globals.dismissProgressDialog(progressDialog);
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley form-encodes this map as the POST body, and it is the caller's own map,
                // not a copy.
                return requestParams;
            }
        };

        // Adding request to request queue
        MyApplication.getRequestQueue().add(strReq);
    }
}
