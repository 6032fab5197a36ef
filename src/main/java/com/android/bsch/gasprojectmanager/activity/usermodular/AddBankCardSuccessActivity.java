/*
 * Confirmation screen shown after a bank card is added. It loads add_bank_card_success, does no
 * setup, and tapping done simply finishes it.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 添加银行卡成功（AddBankCardActivity 提交后打开）
 */
public class AddBankCardSuccessActivity extends BaseActivity {

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.add_bank_card_success;
    }

    @OnClick(R.id.done)
    public void onClick(View view) {
        finish();
    }
}
