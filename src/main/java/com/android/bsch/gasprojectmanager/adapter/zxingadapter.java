/*
 * A RecyclerView row holding four text views: name, num, status and code. They are bound by
 * BaseViewHolder's constructor from the same row view.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

/**
 * zxingrecod_item 的行：操作人、扫码时间、扫码状态和条码，由 ZxingSweeprecordAdapter 填写。
 */
class zxingadapter extends BaseViewHolder {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.code)
    TextView code;

    /**
     * Every field is filled once the super constructor returns.
     */
    public zxingadapter(View itemView) {
        super(itemView);
    }
}
