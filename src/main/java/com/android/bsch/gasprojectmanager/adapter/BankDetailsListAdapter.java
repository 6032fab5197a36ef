/*
 * Fills rows of an account details list, marking each entry as either an online withdrawal or
 * revenue. bindView chooses the label and a matching color from resources. It reaches those
 * resources through the row's own view, so the adapter needs no context field.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.BanlDetailsModel;

/**
 * 支出,收入
 */

public class BankDetailsListAdapter extends BaseRecyAdapter<BankDetailsListHolder, BanlDetailsModel> {
    @Override
    protected int getItemLayout() {
        return R.layout.item_bank_details_list;
    }

    @Override
    protected void bindView(BankDetailsListHolder holder, BanlDetailsModel banlDetailsModel, int position) {
        // Only type "1" counts as a withdrawal. Because equals is called on the literal, any other
        // value, null included, falls through to revenue. The type view and the amount view get
        // the same color.
        if ("1".equals(banlDetailsModel.getType())) {
            holder.detalisTypeTv.setText(holder.detalisTypeTv.getResources().getString(R.string.online_cash_withdrawal));//线上提现
            holder.detalisTypeTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_cash_withdrawal_text));
            holder.detalisNumTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_cash_withdrawal_text));
        } else {
            holder.detalisTypeTv.setText(holder.detalisTypeTv.getResources().getString(R.string.online_revenue));
            holder.detalisTypeTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_revenue_text));
            holder.detalisNumTv.setTextColor(holder.detalisTypeTv.getResources().getColor(R.color.user_online_revenue_text));
        }

    }

    @Override
    protected BankDetailsListHolder getHolder(View itemView) {
        return new BankDetailsListHolder(itemView);
    }
}
