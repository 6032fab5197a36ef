/*
 * Binds application record entries to list rows showing time, goods name, requested count with its
 * type, remark and a processing state. The context passed to the constructor is used to read the
 * state colors from resources. getHolder builds each row holder and bindView fills it from one
 * ListBean. Empty fields either leave or clear text as described inside bindView. The state text
 * depends only on the numeric status.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;
import com.android.bsch.gasprojectmanager.model.ApplicationRecordModel;

/**
 * 申请记录适配器
 */

public class ApplicationRecordAdapter extends BaseRecyAdapter<ApplicationRecordAdapter.AppRecordViewHolder, ApplicationRecordModel.ListBean> {
    private Context context;

    /**
     * The context is required, because bindView loads colors through it for statuses 1 and 2.
     */
    public ApplicationRecordAdapter(Context context){
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.application_record_item;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void bindView(AppRecordViewHolder holder, ApplicationRecordModel.ListBean listBean, int position) {
        // Time and name are written only when their value is non-empty. An empty value leaves whatever
        // text the recycled row showed before; an empty remark is cleared.
        if (!TextUtils.isEmpty(listBean.getAdd_time())){
            holder.tv_apprecord_time.setText(listBean.getAdd_time());
        }
        if (!TextUtils.isEmpty(listBean.getGoods_name())){
            holder.tv_apprecord_name.setText("商品名称:" + listBean.getGoods_name());
        }
        // Concatenating with "" never yields an empty string, so this branch runs for every entry.
        if (!TextUtils.isEmpty(listBean.getNum() + "")){
            // Count and type are joined with no separator; for example, a count of 5 with type
            // "kg" shows 申请数量:5kg.
            holder.tv_apprecord_count.setText("申请数量:" + listBean.getNum() + listBean.getType());
        }
        if (!TextUtils.isEmpty(listBean.getContent())){
            holder.tv_apprecord_remark.setText(listBean.getContent());
        } else {
            holder.tv_apprecord_remark.setText("");
        }
        // This check is also always true. Status 1 shows 已处理 in white and 2 shows 未处理. Any other
        // value clears the state text.
        if (!TextUtils.isEmpty(listBean.getStatus() + "")){
            switch (listBean.getStatus()){
                case 1: //已处理
                    holder.tv_apprecord_state.setText("已处理");
                    holder.tv_apprecord_state.setTextColor(context.getResources().getColor(R.color.white));
                    break;
                case 2: //未处理
                    holder.tv_apprecord_state.setText("未处理");
                    holder.tv_apprecord_state.setTextColor(context.getResources().getColor(R.color.color));
                    break;
                default:
                    holder.tv_apprecord_state.setText("");
                    break;
            }
        }

    }

    @Override
    protected AppRecordViewHolder getHolder(View itemView) {
        return new AppRecordViewHolder(itemView);
    }

    /**
     * The fields are package-private so that the generated binder in the same package can assign
     * them.
     */
    class AppRecordViewHolder extends BaseViewHolder {

        @Bind(R.id.tv_apprecord_time)
        TextView tv_apprecord_time;
        @Bind(R.id.tv_apprecord_name)
        TextView tv_apprecord_name;
        @Bind(R.id.tv_apprecord_count)
        TextView tv_apprecord_count;
        @Bind(R.id.tv_apprecord_remark)
        TextView tv_apprecord_remark;
        @Bind(R.id.tv_apprecord_state)
        TextView tv_apprecord_state;
        public AppRecordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
