/*
 * Subclasses the zxing CaptureActivity without changing it; onCreate only delegates, so scanning
 * behaves exactly as in the parent.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class ScanActivity extends CaptureActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
