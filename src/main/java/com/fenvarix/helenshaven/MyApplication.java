/*
 * Keeps the running Application in a static field so getRequestQueue can build one shared Volley
 * queue from it without a Context argument.
 */
package com.fenvarix.helenshaven;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends Application {
    private static MyApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The app's one Volley queue, made on first use.
     */
    public static synchronized RequestQueue getRequestQueue() {
        // Requires onCreate to have run; synchronized, so two first calls still build one queue.
        if (instance.requestQueue == null) {
            instance.requestQueue = Volley.newRequestQueue(instance);
        }
        return instance.requestQueue;
    }
}
