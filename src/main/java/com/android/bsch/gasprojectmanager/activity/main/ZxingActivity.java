/*
 * Hosts a ZXing scan fragment and routes each decoded text according to the Flag extra from the
 * starting intent. onCreateView copies the intent extras, installs a CaptureFragment that draws
 * the my_camera layout and attaches analyzeCallback to it. For MYPICK_APPOINTMENT and PANDDIAN the
 * text goes back to the caller with result code 1001, two other flags ignore it, and any other
 * flag opens one of two screens depending on whether the text contains the site prefix. Tapping
 * linear1 switches the torch, tracked in the static isOpen, and the static instance points other
 * code at the running scanner.
 */
package com.android.bsch.gasprojectmanager.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.gasprojectmanager.activity.ZxingSweeprecordActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AllocationModel;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ZxingActivity extends BaseActivity {
    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.scan_tv)
    TextView scanTv;
    /**
     * Torch state. It is static, so every instance shares it and it outlives this screen. onClick
     * flips it and onCreate resets it, since a new camera starts with the torch off.
     */
    public static boolean isOpen =false;
    CaptureFragment captureFragment;
    /**
     * Selects the branch taken in analyzeCallback and whether scanTv is made visible.
     */
    String flag;
    private String typey;
    /**
     * Copied from the intent extra of the same name in onCreateView, like the fields around it.
     */
    String ide;
    String tage;
    String pickupid;
    String userid;
    String goodsid;
    String num_nub;
    /**
     * Set in onInit to the most recent instance and cleared when that instance is destroyed, so
     * other code can reach the open scanner.
     */
    public static  ZxingActivity instance;
    private AllocationModel model;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        flag = getIntent().getStringExtra("Flag");
        ide = getIntent().getStringExtra("ide");
        tage = getIntent().getStringExtra("tage");
        pickupid = getIntent().getStringExtra("pickupid");
        userid = getIntent().getStringExtra("userid");
        goodsid = getIntent().getStringExtra("goodsid");
        num_nub = getIntent().getStringExtra("num_nub");
        typey = getIntent().getStringExtra("type");
        model = (AllocationModel) getIntent().getSerializableExtra("MODEL");
        // A fresh fragment is created each time; setFragmentArgs hands it the my_camera layout to
        // inflate instead of its default view.
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        // The callback is attached before the commit, so the fragment already has it when it
        // starts decoding.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace removes whatever fragment fl_my_container already held before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // Only the OIL and MAIN flags show the scan_tv label; every other flag leaves the
        // visibility set by the layout.
        if ("OIL".equals(flag) || "MAIN".equals(flag)) {
            scanTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInit() {
        instance = this;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        isOpen = false;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only while it still points here, so destroying an older scanner cannot
        // wipe a newer one set by onInit.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Hands the raw text back under the key "success" with result code 1001 and closes; a
            // null result leaves the scanner running.
            if (flag.equals("MYPICK_APPOINTMENT")) {
                if (result != null) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("success", result);
                    setResult(1001, mIntent);
                    finish();
                }
            } else if (flag.equals("MYIUH") || flag.equals("YUYUEDINGDAN")) {
            } else if (flag.equals("PANDDIAN")) {
                // Same hand-back as MYPICK_APPOINTMENT: key "success", result code 1001, then
                // finish.
                if (result != null) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("success", result);
                    setResult(1001, mIntent);
                    finish();
                }
            } else {
                // For any other flag, text without the site prefix opens WaiZxingActivity. Text
                // containing it is one of our codes: its scan records (the code after '?').
                if (!result.contains("http://www.100roadway.com")) {
                    startActivity(new Intent(ZxingActivity.this, WaiZxingActivity.class).putExtra("zxing", result));
                    // The return keeps text from outside the site from also opening the scan
                    // records screen.
                    return;
                }
                // Passes everything after the first '?', e.g. ".../code?abc123" sends "abc123";
                // with no '?' indexOf gives -1, so the whole text is sent.
                startActivity(new Intent(ZxingActivity.this, ZxingSweeprecordActivity.class).putExtra("qrcode_id", result.substring(result.indexOf('?') + 1)));
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode leads to no action for any flag.
            if (flag.equals("MYPICK_APPOINTMENT")) {
            }
        }
    };


    @OnClick(R.id.linear1)
    public void onClick() {
        // Switches the torch through CodeUtils and stores the new state in isOpen, so the next tap
        // does the opposite.
        if (!isOpen) {
            CodeUtils.isLightEnable(true);
            isOpen = true;
        } else {
            CodeUtils.isLightEnable(false);
            isOpen = false;
        }
    }
}
