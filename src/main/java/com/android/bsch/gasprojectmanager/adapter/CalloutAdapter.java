/*
 * Fills RecyclerView rows for transfer records through three BaseRecyAdapter overrides.
 * getItemLayout names the row layout, getHolder wraps a row view in a CalloutHolder, and bindView
 * copies one CalloutModel into its six views. Status colours are read through the Context given to
 * the constructor. A click on a row goes to whichever OnClickOrderItem was last set.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;
import com.android.bsch.gasprojectmanager.model.CalloutModel;

public class CalloutAdapter extends BaseRecyAdapter<CalloutAdapter.CalloutHolder,CalloutModel> {
    private Context context;
    /**
     * Optional listener; while it is null, rows ignore clicks.
     */
    OnClickOrderItem onClickOrderItem;

    public CalloutAdapter(Context context) {
        this.context = context;
    }

    public void  setOnClickOrderItem(OnClickOrderItem onClickOrderItem){
        this.onClickOrderItem=onClickOrderItem;
    }
    @Override
    protected int getItemLayout() {
        return R.layout.callout_item;
    }

    @Override
    protected void bindView(CalloutHolder holder, final CalloutModel calloutModel,final int position) {
        holder.tvCalloutitemId.setText(calloutModel.getFbillno());
        // Builds the route text from both names; for example, out name "A" and into name "B" give
        // "从A调往B".
        holder.tvCalloutitemPath.setText("从"+calloutModel.getOut_name()+"调往"+calloutModel.getInto_name());
        holder.tvCalloutitemDate.setText(calloutModel.getTime());
        holder.tvCalloutitemName.setText(calloutModel.getOpt_name());
        // Only the exact status "在途" gets red text. An empty, null or any other status is shown as
        // "出库" in the cc colour.
        if (!TextUtils.isEmpty(calloutModel.getStatus())&&calloutModel.getStatus().equals("在途")){
            holder.tvCalloutitemState.setText("在途");
            holder.tvCalloutitemState.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            holder.tvCalloutitemState.setText("出库");
            holder.tvCalloutitemState.setTextColor(context.getResources().getColor(R.color.cc));
        }
        // A new listener is set on every bind, so a recycled row reports the model it now shows,
        // not the one it showed before.
        holder.llCalloutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderItem != null) {
                    onClickOrderItem.nextDeatils(calloutModel);
                }
            }
        });

    }

    @Override
    protected CalloutHolder getHolder(View itemView) {
        return new CalloutHolder(itemView);
    }

    /**
     * The generated CalloutAdapter$CalloutHolder$$ViewBinder fills these fields and assigns them
     * by name, so they must keep these names.
     */
    class  CalloutHolder extends BaseViewHolder{

        @Bind(R.id.tv_calloutitem_id)
        TextView tvCalloutitemId;
        @Bind(R.id.tv_calloutitem_path)
        TextView tvCalloutitemPath;
        @Bind(R.id.tv_calloutitem_date)
        TextView tvCalloutitemDate;
        @Bind(R.id.tv_calloutitem_name)
        TextView tvCalloutitemName;
        @Bind(R.id.tv_calloutitem_state)
        TextView tvCalloutitemState;
        @Bind(R.id.ll_callout_item)
        LinearLayout llCalloutItem;

        public CalloutHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the model of the row that was clicked.
     */
    public interface   OnClickOrderItem{
        void  nextDeatils(CalloutModel calloutModel);
    }
}
