/*
 * First add-bank-card screen. The countdown button is configured when the view is created but
 * starts only when tapped. Tapping the agreement row switches the agreement image to its opened
 * state, and the submit button opens AddBankCardSuccessActivity. onDestroy passes the activity's
 * destruction on to the countdown button.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.utils.Constants;

/**
 * 添加银行卡
 */

public class AddBankCardActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bank_linear_6)
    LinearLayout bankLinear6;
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    @Bind(R.id.bank_time_bt)
    ForgetTimeButton bankTimeBt;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Type, saved state and a length of Constants.time are set here. Unlike in the
        // verification step, the countdown does not start until bank_time_bt is tapped.
        bankTimeBt.setType("bank");
        bankTimeBt.onCreate(savedInstanceState);
        bankTimeBt.setLenght(Constants.time);
    }


    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.add_bank_card));

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the button learns of the destruction on every exit from
        // this screen.
        bankTimeBt.onDestroy();
    }
    @OnClick({R.id.bank_linear_6, R.id.bank_time_bt,R.id.vehicle_information_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vehicle_information_bt:
                launch(AddBankCardSuccessActivity.class);
                break;
            case R.id.bank_linear_6:
                // This change is one-way: the image is set to bank_open, and no tap sets it back.
                agreementImg.setImageResource(R.mipmap.bank_open);
                break;
            case R.id.bank_time_bt:
                bankTimeBt.stratTime();
                break;
        }
    }


}
