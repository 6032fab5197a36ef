/*
 * Shows the bank card service screen, where tapping delete_bank opens a bottom confirmation popup.
 * The popup is created once in onInit and reused on every tap, and confirming it only shows a
 * short toast.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.presenter.BankDeleteWindowImpl;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

/**
 * 银行卡服务（IncomeAccountActivity 的银行列表行）：删除银行卡，先在底部弹窗里确认
 */
public class BankCardServiceActivity extends BaseActivity {

    /**
     * onClick dereferences this field, so onInit must run before any tap reaches it.
     */
    private BankDeleteWindowImpl mDeleteWindow;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mDeleteWindow = new BankDeleteWindowImpl(getWindow(), this);
        mDeleteWindow.setDeleteBankSelect(new BankDeleteWindowImpl.deleteBankSelect() {
            @Override
            public void deleteBank() {
                ToastUtils.showToastShort(BankCardServiceActivity.this, "此功能暂未开放");
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.bank_card_service;
    }

    @OnClick(R.id.delete_bank)
    public void onClick(View view) {
        // Reuses the popup built in onInit rather than building a new one on each tap.
        mDeleteWindow.showPopWindow();
    }
}
