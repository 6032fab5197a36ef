package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Stand-in for lib_zxing's CaptureActivity: a scanner screen holding a CaptureFragment.
 * It answers its caller with the extras the app reads: "result_type" 1 with the text in
 * "result_string", or 2 when the picture holds no code, and closes.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(ViewCompat.generateViewId());
        setContentView(container);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 1);
                bundle.putString("result_string", result);
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }

            @Override
            public void onAnalyzeFailed() {
                Bundle bundle = new Bundle();
                bundle.putInt("result_type", 2);
                bundle.putString("result_string", "");
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(container.getId(), captureFragment).commit();
    }
}
