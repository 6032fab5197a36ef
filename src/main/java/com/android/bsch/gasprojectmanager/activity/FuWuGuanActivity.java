/*
 * Offers a menu that opens LmFabuActivity or FuwuListActivity, reachable from a circle of items
 * and from tiles. All setup runs in onInit, and onCreateView is left empty. onInit resizes the
 * tiles for one stored phone model, colours the circle labels and installs the circle's
 * position-based listener. Navigation goes through the launch method inherited from BaseActivity.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

public class FuWuGuanActivity extends BaseActivity {


    @Bind(R.id.layout_fabu)
    RelativeLayout layout_fabu;
    @Bind(R.id.layout_fuwulist)
    RelativeLayout layout_fuwulist;
    @Bind(R.id.layout_pj)
    RelativeLayout layout_pj;
    @Bind(R.id.layout_req)
    RelativeLayout layout_req;
    @Bind(R.id.main_circle_layout)
    CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)
    CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image)
    CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image)
    CircleImageViewService main_facebook_image;

    @Override
    protected int getRootViewId() {
        return R.layout.fuwu_guanli_item1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // The four tiles are shrunk to 200 by 170 pixels only when the stored PHONE_MODEL
        // preference equals this exact string. Otherwise the XML sizes stay.
        if ("T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
            ViewGroup.LayoutParams layoutParams = layout_fabu.getLayoutParams();
            layoutParams.width = 200;
            layoutParams.height = 170;
            layout_fabu.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = layout_fuwulist.getLayoutParams();
            layoutParams1.width = 200;
            layoutParams1.height = 170;
            layout_fuwulist.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = layout_pj.getLayoutParams();
            layoutParams2.width = 200;
            layoutParams2.height = 170;
            layout_pj.setLayoutParams(layoutParams2);

            ViewGroup.LayoutParams layoutParams3 = layout_req.getLayoutParams();
            layoutParams3.width = 200;
            layoutParams3.height = 170;
            layout_req.setLayoutParams(layoutParams3);
        }

        main_myspace_image.setNameColor(R.color.white);
        main_google_image.setNameColor(R.color.white);
        main_facebook_image.setNameColor(R.color.white);

        main_circle_layout.setOnItemClickListener(new CircleLayoutService.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id, String name) {
                // Positions fold modulo 3: position 3 gives remainder 0 and opens LmFabuActivity,
                // and position 4 gives remainder 1 and opens FuwuListActivity.
                if (position % 3 == 0) {
                    launch(LmFabuActivity.class);
                } else if (position % 3 == 1) {
                    launch(FuwuListActivity.class);
                } else if (position % 3 == 2) {
                }
            }
        });
    }

    @OnClick({R.id.layout_fabu, R.id.layout_fuwulist, R.id.layout_pj})
    public void onClick(View view) {
        // This mirrors the circle listener: layout_fabu opens the same screen as a position with
        // remainder 0, and layout_fuwulist the same as remainder 1.
        switch (view.getId()) {
            case R.id.layout_fabu:
                launch(LmFabuActivity.class);
                break;
            case R.id.layout_fuwulist:
                launch(FuwuListActivity.class);
                break;
        }
    }
}
