/*
 * Shows a full-screen ZBar scanner view and finishes with RESULT_OK and the scanned text as soon
 * as one code is read; callers start it for a result.
 */
package com.fenvarix.helenshaven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The camera as a code scanner; a scan returns its text in the "code" extra.
 */
public class ScannerActivity extends Activity implements ZBarScannerView.ResultHandler {
    private ZBarScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZBarScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler and camera are set on each resume and the camera is stopped on each pause,
        // so it is held only while the screen is in front.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("code", result.getContents()));
        finish();
    }
}
