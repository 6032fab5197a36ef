/*
 * Renders income and expense records in a BaseRecyAdapter list and reports taps on a row's ry
 * view. bindView tags ry with the row position as a string and attaches one shared listener. That
 * listener parses the tag back, looks up the record with getItem and passes its id to
 * OnClickOrderItem. setContext must be called before binding because the colors are read through
 * the context.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.IncomeListModel;

public class IncomeDetailsListAdapter extends BaseRecyAdapter<incomHolder, IncomeListModel> {

    private Context context;
    private IncomeDetailsListAdapter.OnClickOrderItem onClickOrderItem;

    public void setOnClickOrderItem(IncomeDetailsListAdapter.OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    @Override
    protected int getItemLayout() {
        return R.layout.income_details_list_item;
    }

    @Override
    protected void bindView(incomHolder holder, IncomeListModel mList, int position) {

        holder.ry.setTag("" + position);
        holder.ry.setOnClickListener(onClickListener);
        holder.left.setText("余额："+mList.getMyamount());
        holder.time.setText(mList.getAdd_time());

        // Type "0" prints the amount with "+" in blue, and every other type prints "-" in red. For
        // example, amount "50" with type "1" shows "-50". getType() must be non-null.
        if(mList.getType().equals("0")){
            holder.title.setText(mList.getNote());
            holder.detail.setText("+"+mList.getAmount());
            holder.title.setTextColor(context.getResources().getColor(R.color.blue));
            holder.detail.setTextColor(context.getResources().getColor(R.color.blue));

        }else  {
            holder.title.setText(mList.getNote());
            holder.detail.setText("-"+mList.getAmount());
            holder.title.setTextColor(context.getResources().getColor(R.color.red));
            holder.detail.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    @Override
    protected incomHolder getHolder(View itemView) {
        return new  incomHolder(itemView);
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ry:
                    // Parsing the tag back lets one listener serve every row. onClickOrderItem is
                    // called without a null check, so it must be set before a row is tapped.
                    int position = Integer.parseInt(v.getTag().toString());
                    IncomeListModel myID = getItem(position);
                    onClickOrderItem.nextDeatils(myID.getId());
            }
        }
    };

    public interface OnClickOrderItem {
        void nextDeatils(String id);
    }

}
