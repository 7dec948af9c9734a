/*
 * A single-method callback that is handed a response string on success.
 */
package com.fenvarix.helenshaven.interfaces;

public interface JsonObjectResponseListener {
    void onJsonObjectResponseSuccess(String response);
}
