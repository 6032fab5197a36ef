/*
 * Binds delivery orders to list rows and decides for each row whether the order can be opened.
 * Orders whose status is WAIT_SELLER_SEND_GOODS hide the logistics row, show an order-time label
 * and open ShopSellingTreasuryActivity on click. Every other status shows the logistics id under a
 * shipping-time label, and the row is made not clickable. The context set through setContext is
 * used to start that activity.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.GetDeliverOrderListModel;

public class ShopManagerAdapter extends BaseRecyAdapter<ShopHolderHolder, GetDeliverOrderListModel> {
    private int anInt;
    private Context context;

    public void setContext(Context context) {
        this.context=context;
    }
    @Override
    protected int getItemLayout() {
        return R.layout.shopmanager_item;
    }

    @Override
    protected void bindView(ShopHolderHolder holder, GetDeliverOrderListModel mList, int position) {

        // The status string is compared exactly, so any other value, including a different letter
        // case, takes the shipped branch.
        if (list.get(position).getStatus().equals("WAIT_SELLER_SEND_GOODS")) {
            holder.wuliu_id.setVisibility(View.GONE);
            // Cleared so a recycled row does not keep another order's logistics id.
            holder.wuliu_num.setText("");
            holder.time.setText("下单时间");
        } else {
            holder.wuliu_id.setVisibility(View.VISIBLE);
            holder.wuliu_num.setText(list.get(position).getLogistics_id());
            holder.time.setText("发货时间");

        }
        holder.lq_xm.setText(list.get(position).getOrdersn());
        holder.cp_lince.setText(list.get(position).getTitle());
        holder.lq_number.setText(list.get(position).getTrl());
        holder.cp_number.setText(list.get(position).getCreateTime());
        holder.lq_time.setText( list.get(position).getAddInfo());
        if (list.get(position).getStatus().equals("WAIT_SELLER_SEND_GOODS")) {
            holder.itemly.setClickable(true);
            holder.itemly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentCamer=new Intent(context,ShopSellingTreasuryActivity.class);
                    // Passes the order id, TYPE "2" and empty LBID and TRASN extras; the order at
                    // this position is looked up when the click happens.
                    intentCamer.putExtra("ID",list.get(position).getId());
                    intentCamer.putExtra("LBID","");
                    intentCamer.putExtra("TYPE","2");
                    intentCamer.putExtra("TRASN","");
                    context. startActivity(intentCamer);
                }
            });
        }else{
            holder.itemly.setClickable(false);
        }
    }

    @Override
    protected ShopHolderHolder getHolder(View itemView) {
        return new ShopHolderHolder(itemView);
    }

}
