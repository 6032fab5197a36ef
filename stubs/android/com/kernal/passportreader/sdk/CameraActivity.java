package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Kernal's CameraActivity: the driving-licence reader screen. A reading answers
 * resultCode 4 with the String extras "CHEPAI", "PINGPAI", "CHEJIA" and "TUPIAN"; this
 * stand-in has no camera and no recogniser, so it reads nothing and closes with RESULT_CANCELED.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
