/*
 * Binds SuggestionRecordModel items into suggestion_record_item rows for a BaseRecyAdapter.
 * getItemLayout gives the layout, getHolder wraps each row in a SuggestionRecordHolder, and
 * bindView fills one position. bindView writes the description, a handled or unhandled status
 * line, the response time and a category label.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.support.annotation.RequiresApi;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.SuggestionRecordModel;

public class SuggestionRecordAdapter extends BaseRecyAdapter<SuggestionRecordHolder, SuggestionRecordModel> {

    @Override
    protected int getItemLayout() {
        return R.layout.suggestion_record_item;
    }

    @RequiresApi(api = 21)
    @Override
    protected void bindView(SuggestionRecordHolder holder, SuggestionRecordModel integraModel, int position) {

        holder.desc.setText(integraModel.getDescrible());

        // Status "1" gives the handled text in the white color. Any other value, such as "0",
        // gives the unhandled text in the divider color. getStatus must not be null, since equals
        // is called on it.
        if (integraModel.getStatus().equals("1")) {
            holder.status.setText("处理进度：已处理");
            holder.status.setTextColor(holder.status.getContext().getResources().getColor(R.color.white));
        } else {
            holder.status.setText("处理进度：未处理");
            holder.status.setTextColor(holder.status.getContext().getResources().getColor(R.color.divider));
        }

        holder.time.setText(integraModel.getResponse_time());

        // Codes "1" to "7" each pick a fixed category label. For any other code no branch runs,
        // and type's text is not set in this call.
        if(integraModel.getResponse_type().equals("1")){
            holder.type.setText("客服投诉");
        }else if(integraModel.getResponse_type().equals("2")){
            holder.type.setText("公益使者投诉");
        }else if(integraModel.getResponse_type().equals("3")){
            holder.type.setText("服务商投诉");
        }else if(integraModel.getResponse_type().equals("4")){
            holder.type.setText("BUG反馈");
        }else if(integraModel.getResponse_type().equals("5")){
            holder.type.setText("功能建议");
        }else if(integraModel.getResponse_type().equals("6")){
            holder.type.setText("性能优化");
        }else if(integraModel.getResponse_type().equals("7")){
            holder.type.setText("其他");
        }

    }

    @Override
    protected SuggestionRecordHolder getHolder(View itemView) {
        return new SuggestionRecordHolder(itemView);
    }
}
