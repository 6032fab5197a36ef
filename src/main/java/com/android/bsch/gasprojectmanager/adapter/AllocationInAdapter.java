/*
 * Fills rows of a transfer order list with order number, source and destination, time, operator
 * and status, and reports the tapped row's model to an OnClickOrderItem. bindView stores each
 * row's position as a string tag on the row layout. The shared click listener parses that tag back
 * and looks the item up with getItem. The listener must be set before any tap, because taps call
 * it directly. The context must be set before binding, because the two known statuses read their
 * colors through it.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.diaoRuListModel;

public class AllocationInAdapter extends BaseRecyAdapter<AllocationInHolderHolder, diaoRuListModel> {
    private Context context;

    private OnClickOrderItem onClickOrderItem;

    /**
     * The status view's text colors as first inflated, kept so that rows with other statuses can
     * be reset after recycling.
     */
    private ColorStateList defaultStatusColors;

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.allocation_in_item;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout:
                    // Example: the row bound at position 3 carries the tag "3", which parses back
                    // to 3.
                    int position = Integer.parseInt(v.getTag().toString());
                    diaoRuListModel myID = getItem(position);
                    onClickOrderItem.nextDeatils(myID);

                    break;
            }
        }
    };

    @Override
    protected void bindView(AllocationInHolderHolder holder, diaoRuListModel mList, int position) {
        holder.layout.setTag(position + "");
        holder.layout.setOnClickListener(onClickListener);
        holder.orderid.setText(mList.getFbillno());
        holder.desc.setText("从" + mList.getOut_name() + "调往" + mList.getInto_name());
        holder.time.setText(mList.getTime());
        holder.name.setText(mList.getOpt_name());
        holder.stadus.setText(mList.getStatus());
        // Only these two statuses set a color. Any other status gets the layout's default color.
        if ("入库".equals(mList.getStatus())) {
            holder.stadus.setTextColor(context.getResources().getColor(R.color.bt_membeiship_manager_tv));
        }else if ("在途".equals(mList.getStatus())){
            holder.stadus.setTextColor(context.getResources().getColor(R.color.red));
        } else if (defaultStatusColors != null) {
            holder.stadus.setTextColor(defaultStatusColors);
        }
    }

    @Override
    protected AllocationInHolderHolder getHolder(View itemView) {
        AllocationInHolderHolder holder = new AllocationInHolderHolder(itemView);
        // Captured once, from the first holder built here, before bindView has changed any status
        // color.
        if (defaultStatusColors == null) {
            defaultStatusColors = holder.stadus.getTextColors();
        }
        return holder;
    }

    public interface OnClickOrderItem {
        void nextDeatils(diaoRuListModel ID);
    }
}
