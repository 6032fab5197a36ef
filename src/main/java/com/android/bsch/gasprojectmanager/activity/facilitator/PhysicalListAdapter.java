/*
 * Supplies BaseRecyAdapter with the row layout, the holder and the per-row binding for
 * PhysicalListModel items. Each row shows a phone number, a plate number and a status label whose
 * text and colour depend on the status code.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;
import com.android.bsch.gasprojectmanager.model.PhysicalListModel;

public class PhysicalListAdapter extends BaseRecyAdapter<PhysicalListAdapter.CalloutHolder, PhysicalListModel> {
    /**
     * The context is used only to resolve the status text colours.
     */
    private Context context;

    public PhysicalListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.physical_item;
    }

    @Override
    protected void bindView(CalloutHolder holder, PhysicalListModel item, int position) {
        holder.phone.setText("手机号："+item.getPhone());
        holder.lincence.setText("车牌号："+item.getLicence());
        // Code "3" is shown in red, while "1", "0" and "2" are shown in blue. Any other code
        // leaves the text and colour as they were, so a reused holder keeps the previous row's
        // status. A null status throws NullPointerException on equals.
        if (item.getStatus().equals("3")){
            holder.status.setText("未车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.red));
        }else if (item.getStatus().equals("1")){
            holder.status.setText("已车检");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }else if (item.getStatus().equals("0")){
            holder.status.setText("未通过");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }else if (item.getStatus().equals("2")){
            holder.status.setText("审核中");
            holder.status.setTextColor(context.getResources().getColor(R.color.blue));
        }

    }

    @Override
    protected CalloutHolder getHolder(View v) {
        return new CalloutHolder(v);
    }

    /**
     * Holds the three row TextViews that the view binder fills in.
     */
    class CalloutHolder extends BaseViewHolder {

        @Bind(R.id.phone)
        TextView phone;
        @Bind(R.id.lincence)
        TextView lincence;
        @Bind(R.id.status)
        TextView status;

        public CalloutHolder(View rootView) {
            super(rootView);
        }
    }
}
