/*
 * Shared helpers: string preferences kept in one private SharedPreferences file, debug logging
 * tagged by the caller's class, and a blocking form POST or GET that returns the response body.
 * makeServiceCall runs that request on a new thread and delivers the result on the main thread.
 * The class also shows alert dialogs with an OK button, one variant finishing the activity. post
 * returns IO failures and error statuses as the empty string, and makeServiceCall passes that
 * string on unchanged, so callers test for "" rather than catching.
 */
package com.fenvarix.utilslib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenvarix.utilslib.interfaces.ServiceResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Utils {
    /**
     * The single file that loadPreferences and savePreferences share.
     */
    private static final String PREFERENCES = "app_preferences";

    /**
     * The stored value, or "" when the key was never saved.
     */
    public static String loadPreferences(Context ctx, String key) {
        return ctx.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void savePreferences(Context ctx, String key, String value) {
        // apply writes asynchronously, but a loadPreferences call right after already sees the new
        // value through the same SharedPreferences instance.
        ctx.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void log(Object from, String msg) {
        // The tag is the caller's simple class name, or "Utils" for a null caller; a null msg is
        // logged as the text "null".
        Log.d(from == null ? "Utils" : from.getClass().getSimpleName(), String.valueOf(msg));
    }

    /**
     * Posts params as a form off the main thread and hands the body, or "" on failure, to the
     * listener on the main thread.
     */
    public static void makeServiceCall(Context ctx, final String url, final Map<String, String> params,
                                       final ServiceResponseListener listener) {
        // Bound to the main looper, so it can be built on any thread and still post back to the UI
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // A new thread is made for every call, and nothing cancels it if the calling screen goes
        // away.
        new Thread(() -> {
            final String response = post(url, params);
            // The listener runs on the main thread, so it may touch views; it receives "" for any
            // failure post reports.
            main.post(() -> listener.onServiceResponse(response));
        }).start();
    }

    /**
     * A form POST (a GET when params is null); the body, or "" when the request fails.
     */
    public static String post(String url, Map<String, String> params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The connect timeout is 15 seconds and the read timeout is 30; hitting either throws
            // an IOException that the catch below turns into "".
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // With null params nothing is written, and the connection stays a GET.
            if (params != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Joins the pairs with '&' in the map's iteration order, so {a: "1", b: "x y"}
                    // becomes a=1&b=x+y, since URLEncoder turns a space into '+'.
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
                }
                // Turning output on makes HttpURLConnection send a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request if it hasn't gone yet; a status of 400 or above
            // gives "" without reading the error body.
            if (connection.getResponseCode() >= 400) {
                return "";
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which stops the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the response declares.
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            // The URL is logged together with the exception; a malformed URL is also an
            // IOException and ends here.
            Log.w("Utils", "request failed: " + url, e);
            return "";
        }
    }

    public static void showIosAlert(Activity activity, String title, String msg) {
        // The OK button only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss()).show();
    }

    public static void showIosAlertAndGoBack(Activity activity, String title, String msg) {
        // Cancelable by default: dismissing with back does not finish the activity, and only OK
        // does.
        showIosAlertAndGoBack(activity, title, msg, true);
    }

    /**
     * An alert whose OK finishes the activity.
     */
    public static void showIosAlertAndGoBack(final Activity activity, String title, String msg, boolean cancelable) {
        // With cancelable false, back cannot close the dialog, so OK is the only way out and it
        // always finishes the activity.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    activity.finish();
                }).show();
    }
}
