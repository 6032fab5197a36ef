/*
 * Routes the user to one of three paging list activities, either from a circle of items or from
 * three tile layouts. DingcenterActivity$$ViewBinder binds the views and wires the tile clicks.
 * onCreateView then resizes the tiles for one stored phone model, colours the circle's labels and
 * installs the circle's item listener. The circle listener and onClick map the same three choices
 * to the same activities and extras, so a change to one path should be mirrored in the other.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingReservationOrderActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingVehiclemedicalorderActivity;
import com.android.bsch.gasprojectmanager.activity.threeorder.PagingYuyueActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

public class DingcenterActivity extends BaseActivity {


    /**
     * This circle container's item clicks are routed by position in the listener set in
     * onCreateView.
     */
    @Bind(R.id.main_circle_layout)
    CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image)
    CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image)
    CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image)
    CircleImageViewService main_facebook_image;

    /**
     * Three of these four tiles open lists through onClick; layout_req is only resized.
     */
    @Bind(R.id.layout_lqlb)
    RelativeLayout layout_lqlb;
    @Bind(R.id.layout_cltj)
    RelativeLayout layout_cltj;
    @Bind(R.id.layout_yy)
    RelativeLayout layout_yy;
    @Bind(R.id.layout_req)
    RelativeLayout layout_req;

    @Override
    protected int getRootViewId() {
        // This layout is inflated for the screen and must contain every id bound above, or binding
        // fails.
        return R.layout.ding_center1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The four tiles are shrunk only when the PHONE_MODEL value saved in user preferences
        // equals this exact string. Any other value, or a missing one, leaves the sizes from the
        // XML.
        if ("T1-821w".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL"))) {
            ViewGroup.LayoutParams layoutParams = layout_lqlb.getLayoutParams();
            // LayoutParams sizes are raw pixels, so each tile becomes 200 by 170 pixels whatever
            // the screen density.
            layoutParams.width = 200;
            layoutParams.height = 170;
            // setLayoutParams is called again so the view requests a new layout pass with the
            // changed size.
            layout_lqlb.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = layout_cltj.getLayoutParams();
            layoutParams1.width = 200;
            layoutParams1.height = 170;
            layout_cltj.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = layout_yy.getLayoutParams();
            layoutParams2.width = 200;
            layoutParams2.height = 170;
            layout_yy.setLayoutParams(layoutParams2);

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
                // The position is folded modulo 3 onto the three destinations. For example,
                // position 4 gives 4 % 3 = 1 and opens PagingVehiclemedicalorderActivity. A
                // negative position would leave a negative remainder and match no branch.
                if (position % 3 == 0) {
                    Intent intent = new Intent(DingcenterActivity.this, PagingYuyueActivity.class);
                    // This "type" extra is a fixed label, the same one onClick sends for the
                    // layout_lqlb tile.
                    intent.putExtra("type", "领取大礼包订单");
                    startActivity(intent);
                } else if (position % 3 == 1) {
                    Intent intent = new Intent(DingcenterActivity.this, PagingVehiclemedicalorderActivity.class);
                    startActivity(intent);
                } else if (position % 3 == 2) {
                    Intent intent = new Intent(DingcenterActivity.this, PagingReservationOrderActivity.class);
                    intent.putExtra("type", "预约取货订单");
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onInit() {

    }


    @OnClick({R.id.layout_lqlb, R.id.layout_cltj, R.id.layout_yy})
    public void onClick(View view) {
        // The debounced listeners in the binder call this method for all three tiles. The view id
        // decides which activity opens and which "type" extra, if any, it gets.
        switch (view.getId()) {
            case R.id.layout_lqlb:
                Intent intent = new Intent(this, PagingYuyueActivity.class);
                intent.putExtra("type", "领取大礼包订单");
                startActivity(intent);
                break;
            case R.id.layout_cltj:
                Intent intent1 = new Intent(this, PagingVehiclemedicalorderActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_yy:
                Intent intent2 = new Intent(this, PagingReservationOrderActivity.class);
                intent2.putExtra("type", "预约取货订单");
                startActivity(intent2);
                break;
        }
    }
}
