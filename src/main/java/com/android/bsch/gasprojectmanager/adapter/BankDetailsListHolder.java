/*
 * Holds the four text views of one account detail row. The generated binder assigns the annotated
 * fields, and BankDetailsListAdapter sets the type label and the colors.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class BankDetailsListHolder extends BaseViewHolder {
    @Bind(R.id.detalis_type_tv)
    TextView detalisTypeTv;
    @Bind(R.id.treatment_status)
    TextView treatmentStatus;
    @Bind(R.id.detalis_time_tv)
    TextView detalisTimeTv;
    @Bind(R.id.detalis_num_tv)
    TextView detalisNumTv;

    public BankDetailsListHolder(View itemView) {
        super(itemView);
    }
}
