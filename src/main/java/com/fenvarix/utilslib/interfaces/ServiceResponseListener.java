/*
 * The callback through which Utils.makeServiceCall delivers the response body, or "" on failure,
 * on the main thread.
 */
package com.fenvarix.utilslib.interfaces;

public interface ServiceResponseListener {
    void onServiceResponse(String response);
}
