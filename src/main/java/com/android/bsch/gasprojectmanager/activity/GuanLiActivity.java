/*
 * Shows a circular menu plus four tile layouts and opens other screens from them. The fields are
 * filled by the matching view binder, so every method here assumes binding has run before it uses
 * a view. onInit shrinks the tiles for one stored phone model and installs the circle's item
 * listener, while onClick handles direct taps on the tiles. The circle's first slot and the
 * layout_shouyi tile both start IncomeAcount with the same ROLE extra.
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
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.CircleImageViewService;
import com.android.bsch.gasprojectmanager.ui.CircleLayoutService;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

public class GuanLiActivity extends BaseActivity{
    @Bind(R.id.main_circle_layout) CircleLayoutService main_circle_layout;
    @Bind(R.id.main_myspace_image) CircleImageViewService main_myspace_image;
    @Bind(R.id.main_google_image) CircleImageViewService main_google_image;
    @Bind(R.id.main_facebook_image) CircleImageViewService main_facebook_image;
    @Bind(R.id.layout_shouyi) RelativeLayout layout_shouyi;
    @Bind(R.id.layout_gwei) RelativeLayout layout_gwei;
    @Bind(R.id.layout_shzh) RelativeLayout layout_shzh;
    @Bind(R.id.layout_req) RelativeLayout layout_req;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        main_myspace_image.setNameColor(R.color.white);
        main_google_image.setNameColor(R.color.white);
        main_facebook_image.setNameColor(R.color.white);

    }

    @Override
    protected void onInit() {
        // The model string is read from user preferences. A null or any other value leaves the
        // layout's sizes untouched, because equals is called on the literal.
        String type = SharedPreferenceUtil.getInstance().getUserSharedPre("PHONE_MODEL");
        // Smaller tiles on this device model
        if ("T1-821w".equals(type)) {
            ViewGroup.LayoutParams layoutParams = layout_shouyi.getLayoutParams();
            // LayoutParams sizes are in pixels, so each tile becomes 200 by 170 px regardless of
            // screen density.
            layoutParams.width = 200;
            layoutParams.height = 170;
            // Changing the returned params alone does not request a new layout; setLayoutParams
            // applies them.
            layout_shouyi.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = layout_gwei.getLayoutParams();
            layoutParams1.width = 200;
            layoutParams1.height = 170;
            layout_gwei.setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams layoutParams2 = layout_shzh.getLayoutParams();
            layoutParams2.width = 200;
            layoutParams2.height = 170;
            layout_shzh.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams3 = layout_req.getLayoutParams();
            layoutParams3.width = 200;
            layoutParams3.height = 170;
            layout_req.setLayoutParams(layoutParams3);
        }
        main_circle_layout.setOnItemClickListener(new CircleLayoutService.OnItemClickListener() {

            @Override
            public void onItemClick(View parent, int position, long id, String name) {
                // Positions are taken modulo 3, so the slots repeat every three. For example,
                // position 0 or 3 opens the income screen, and position 1 or 4 opens
                // Stationtypesetting.
                if (position % 3 == 0) {
                    Intent launchIntent = new Intent(GuanLiActivity.this, IncomeAcount.class);

                    launchIntent.putExtra("ROLE", "LIAN_MENG");
                    startActivity(launchIntent);
                } else if (position % 3 == 1) {
                    launch(Stationtypesetting.class);
                } else if(position % 3 == 2){
                }
            }
        });
    }

    @OnClick(value = {R.id.layout_shouyi,R.id.layout_gwei,R.id.layout_shzh})
    public void onClick(View view){
        // The view passed in is the tapped tile itself, so its id selects the destination.
        switch (view.getId()) {
            case R.id.layout_shouyi:
                Intent launchIntent = new Intent(this, IncomeAcount.class);

                launchIntent.putExtra("ROLE", "LIAN_MENG");
                startActivity(launchIntent);
                break;
            case R.id.layout_gwei:
                launch(Locationdetailsactivity.class);
                break;
        }
    }

    @Override
    protected int getRootViewId(){
        // This layout must hold every id the binder requires, or binding throws.
        return R.layout.gunliacyivity_xml1;
    }
}
