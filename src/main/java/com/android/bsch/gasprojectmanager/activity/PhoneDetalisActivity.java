/*
 * Full-screen image preview. onCreateView reads a start position, a list of image URLs and a
 * source Rect from the intent, passes them to the Preview view and starts its scale-up animation.
 * onInit registers a callback through which Preview closes the activity. onPause uses fade
 * animations only when the activity is finishing, and onDestroy closes the shared QRPhotoUtils
 * instance.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.seeviewpager.Preview;
import com.android.bsch.gasprojectmanager.utils.util.QRPhotoUtils;

import java.util.ArrayList;

public class PhoneDetalisActivity extends BaseActivity {
    @Bind(R.id.pre)
    Preview mPreviewLayout;//预览对象
    private FrameLayout mContentContainer;
    private ArrayList<String> urls = new ArrayList<>();
    private Rect rect;
    private int position;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_phone_detalis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The position arrives as a String extra, so a missing or non-numeric value makes parseInt
        // throw NumberFormatException.
        position = Integer.parseInt(getIntent().getStringExtra("position"));
        urls = getIntent().getStringArrayListExtra("list");
        rect = getIntent().getParcelableExtra("rect");
        mPreviewLayout.setData(urls, position, rect);
        mPreviewLayout.startScaleUpAnimation();
    }

    @Override
    protected void onInit() {
        mPreviewLayout.setItemk(new Preview.item() {

            @Override
            public void fh() {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing tells a real exit apart from a pause caused by another screen, so only the
        // exit gets the fade transition.
        if (isFinishing()) {
            overridePendingTransition(R.anim.fade_in_disappear, R.anim.fade_out_disappear);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        QRPhotoUtils.getInstance().close();
        super.onDestroy();
    }
}
