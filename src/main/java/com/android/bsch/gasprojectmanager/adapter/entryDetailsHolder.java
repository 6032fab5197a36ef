/*
 * A RecyclerView row holding five text views: name, code, status, num and time. They are bound by
 * BaseViewHolder's constructor from the same row view.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

/**
 * entrty_details_item 的行：操作人、条码、状态、数量和操作时间，由 EntryDetailsAdapter 填写。
 */
class entryDetailsHolder extends BaseViewHolder {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.code)
    TextView code;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.time)
    TextView time;

    /**
     * Every field is filled once the super constructor returns.
     */
    public entryDetailsHolder(View itemView) {
        super(itemView);
    }
}
