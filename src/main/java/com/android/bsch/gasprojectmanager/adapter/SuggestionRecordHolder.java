/*
 * A RecyclerView row holding four text views: type, description, status and time. They are bound
 * by BaseViewHolder's constructor from the same row view.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

/**
 * suggestion_record_item 的行：反馈类型、内容、处理进度和时间，由 SuggestionRecordAdapter 填写。
 */
class SuggestionRecordHolder extends BaseViewHolder {
    @Bind(R.id.type)
    TextView type;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.time)
    TextView time;

    /**
     * Every field is filled once the super constructor returns.
     */
    public SuggestionRecordHolder(View itemView) {
        super(itemView);
    }
}
