/*
 * Lets a subclass ask for run-time permissions through a listener. The listener first fills a set
 * with the permissions it needs; the ones already granted are dropped. If none remain, the grant
 * callback runs at once; otherwise the system request goes out and onRequestPermissionsResult
 * calls back only when every answer is a grant. A denial or an interrupted request gives no
 * callback at all.
 */
package com.fenvarix.wacclientlib.helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.LinkedHashSet;

/**
 * Asks at run time for the permissions a screen needs and calls back once all are granted.
 */
public class DynamicPermissionsActivity extends Activity {
    /**
     * Lets onRequestPermissionsResult tell this class's request apart from any other request the
     * activity makes.
     */
    private static final int PERMISSIONS_REQUEST = 7001;
    private DynamicPermissionsListener listener;

    public interface DynamicPermissionsListener {
        void addRequiredPermissions(LinkedHashSet<String> requiredPermissionsSet);

        void onRequestedPermissionsGranted();
    }

    public void requestDynamicPermissions(DynamicPermissionsListener listener) {
        // Kept for the asynchronous result; a second call replaces it, so only the latest listener
        // hears the answer.
        this.listener = listener;
        // Insertion ordered, so permissions are requested in the order the listener added them,
        // and duplicates collapse.
        LinkedHashSet<String> required = new LinkedHashSet<>();
        listener.addRequiredPermissions(required);
        // Only permissions not yet granted are asked for.
        required.removeIf(permission -> checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        if (required.isEmpty()) {
            // Runs synchronously inside this call when nothing is missing.
            listener.onRequestedPermissionsGranted();
        } else {
            requestPermissions(required.toArray(new String[0]), PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request answers with empty arrays: nothing was granted.
        if (requestCode != PERMISSIONS_REQUEST || listener == null || grantResults.length == 0) {
            return;
        }
        // A single denial returns without any callback, so the listener is never told about a
        // refusal.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        listener.onRequestedPermissionsGranted();
    }
}
