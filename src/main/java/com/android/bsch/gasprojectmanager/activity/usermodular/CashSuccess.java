/*
 * Fills the two text views once in onInit from the CARD_NAME, CARD_NUM and CASH_AMOUNT extras, and
 * closes when done is tapped.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 提现申请已提交：显示到账银行卡和提现金额（CashActivity、FacilitatorCashActivity、RegionCashActivity 提现成功后打开）
 */
public class CashSuccess extends BaseActivity {

    @Bind(R.id.card_name)
    TextView cardName;
    @Bind(R.id.cash_amount)
    TextView cashAmount;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        String card = getIntent().getStringExtra("CARD_NUM");
        // 卡号只显示后四位
        if (card != null && card.length() > 4) {
            // For example "6222021234" becomes "****1234". A number of four characters or fewer is
            // shown unmasked.
            card = "****" + card.substring(card.length() - 4);
        }
        // The card name and the masked number fill the two placeholders of cash_success_card, in
        // that order.
        cardName.setText(getString(R.string.cash_success_card, getIntent().getStringExtra("CARD_NAME"), card));
        cashAmount.setText(getString(R.string.cash_success_amount, getIntent().getStringExtra("CASH_AMOUNT")));
    }

    @Override
    protected int getRootViewId() {
        return R.layout.cash_success;
    }

    @OnClick(R.id.done)
    public void onClick(View view) {
        // Closing returns to whichever screen sits below this one.
        finish();
    }
}
