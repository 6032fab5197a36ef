/*
 * Presents the help-and-feedback menu. onCreateView sets the title, and onClick maps each tapped
 * row's id to one destination screen, which it opens through the base class's launch.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * Help and feedback menu where each of the eight rows opens its own help screen.
 */
public class HelpuserfeedbackActivity extends BaseActivity{
    @Bind(R.id.title_tv) TextView title_tv;
    @Bind(R.id.second_level) LinearLayout second_level;
    @Bind(R.id.quhuo_id) LinearLayout quhuo_id;
    @Bind(R.id.pay_id) LinearLayout pay_id;
    @Bind(R.id.shouhou_id) LinearLayout shouhou_id;
    @Bind(R.id.ts_id) LinearLayout ts_id;
    @Bind(R.id.cj_id) LinearLayout cj_id;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // This relies on title_tv already being bound; before binding the field is null and this
        // call would throw.
        title_tv.setText("使用帮助(用户反馈)");
    }

    @Override
    protected void onInit() {

    }

    /**
     * car_id and jifen_id appear only in this id list, not as fields, so the binder attaches
     * listeners to them without storing the views.
     */
    @OnClick(value = {R.id.second_level,R.id.quhuo_id,R.id.pay_id,R.id.shouhou_id,R.id.ts_id,R.id.cj_id,R.id.car_id,R.id.jifen_id})
    public void onClick(View view){
        // Each case ends in break, so one tap launches exactly one activity, and an id outside
        // these eight matches nothing and opens nothing.
        switch (view.getId()) {
            case R.id.second_level:
                launch(ShoppingDirectoryActivity.class);
                break;
            case R.id.quhuo_id:
                launch(PickupGuideActivity.class);
                break;
            case R.id.pay_id:
                launch(PaymentmethodActivity.class);
                break;
            case R.id.shouhou_id:
                launch(AftersaleserviceActivity.class);
                break;
            case R.id.ts_id:
                launch(CharacteristicfunctionActivity.class);
                break;
            case R.id.cj_id:
                launch(CommonproblemActivity.class);
                break;
            case R.id.car_id:
                launch(CarActivity.class);
                break;
            case R.id.jifen_id:
                launch(IntegralruleActivity.class);
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        // This layout must contain the title and all eight row ids, since each is bound as required.
        return R.layout.help_user_feedback;
    }
}
