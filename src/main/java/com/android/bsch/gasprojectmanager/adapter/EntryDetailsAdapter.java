/*
 * Renders entry-detail records into rows. bindView labels the operator, barcode, status, quantity
 * and time of each EntryDetailsModel and colours the status by type. setContext must be called
 * before any row is bound, because the colours are read through that Context.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.EntryDetailsModel;

public class EntryDetailsAdapter extends BaseRecyAdapter<entryDetailsHolder, EntryDetailsModel> {
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.entrty_details_item;
    }

    @Override
    protected void bindView(entryDetailsHolder holder, EntryDetailsModel mList, int position) {
        holder.name.setText("[操作人]：" + mList.getOpt_name());
        holder.code.setText("[条码]：" + mList.getCode());
        SpannableStringBuilder builder;
        String commit = "[状态]：" + mList.getType();
        // For "出库" the whole status line takes one colour; for "入库" only the type part is
        // coloured. Other types do not write the status view.
        if (mList.getType().equals("出库")) {
            holder.status.setTextColor(context.getResources().getColor(R.color.entry_detail_item_text));
            holder.status.setText(commit);
        } else if (mList.getType().equals("入库")) {
            builder = new SpannableStringBuilder(commit);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.apply_for_membership_manager_color));
            // The span starts at 5, the length of the prefix "[状态]：", so in "[状态]：入库" only "入库" is
            // coloured.
            builder.setSpan(colorSpan, 5, commit.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.status.setText(builder);
        }
        holder.num.setText("[数量]：一" + mList.getUnit());
        holder.time.setText("[操作时间]：" + mList.getAdd_time());
    }


    @Override
    protected entryDetailsHolder getHolder(View itemView) {
        return new entryDetailsHolder(itemView);
    }
}
