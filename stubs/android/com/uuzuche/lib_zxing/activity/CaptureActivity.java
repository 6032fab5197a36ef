package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Stand-in for lib_zxing's CaptureActivity: a scanner screen holding a CaptureFragment.
 * It answers its caller with the library's contract: extras "result_type"
 * (RESULT_SUCCESS with "result_string", or RESULT_FAILED) and closes.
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
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS);
                bundle.putString(CodeUtils.RESULT_STRING, result);
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }

            @Override
            public void onAnalyzeFailed() {
                Bundle bundle = new Bundle();
                bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
                bundle.putString(CodeUtils.RESULT_STRING, "");
                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(container.getId(), captureFragment).commit();
    }
}
