/*
 * Shows the image whose URL arrives in the "ewm_img" intent extra under a fixed title, and opens a
 * SignOutWindowImpl popup when text_tuic is tapped. The running instance is published in a static
 * field while it is alive.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.presenter.SignOutWindowImpl;
import com.bumptech.glide.Glide;

/**
 * 公益使者二维码详情
 */
public class VirtualpublicenvoyActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.text_tuic)
    TextView text_tuic;


    private String ewm_img;


    @Override
    protected int getRootViewId() {
        return R.layout.account_ncome_details_activity;
    }
    /**
     * Holds the most recently created instance. onDestroy clears it only if it still points at
     * this one, so destroying an older instance does not wipe out a newer one.
     */
    public static VirtualpublicenvoyActivity currentInstance;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        currentInstance = this;
        ewm_img = getIntent().getStringExtra("ewm_img");
    }

    @Override
    protected void onDestroy() {
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        title_tv.setText("公益使者二维码");
        // A missing extra becomes an empty string, so Glide is never given a null model. The
        // placeholder shows until the bitmap is decoded.
        Glide.with(this).load(ewm_img != null ? ewm_img : "").asBitmap().placeholder(R.drawable.forum_default_img).into(img);
    }

    @OnClick({R.id.text_tuic})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.text_tuic:
                // A new popup is built on every tap and shown over this activity's window.
                SignOutWindowImpl signOutWindow = new SignOutWindowImpl(getWindow(),this);
                signOutWindow.showPopWindow();
                break;

        }
    }

}
