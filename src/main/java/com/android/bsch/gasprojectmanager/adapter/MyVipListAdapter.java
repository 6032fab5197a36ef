/*
 * RecyclerView version of the member list built on BaseRecyAdapter, which takes the row layout
 * from getItemLayout, creates VipHolderHolder through getHolder, and calls bindView for each item.
 * bindView fills the row and chooses the label for the rank value from the item's tag. It also
 * makes the whole row open MemberstatisticsActivity with the member's user and car ids. setContext
 * must be called before any row is tapped, because the Intent and startActivity use that context.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.MemberstatisticsActivity;
import com.android.bsch.gasprojectmanager.model.MyVipModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class MyVipListAdapter extends BaseRecyAdapter<VipHolderHolder, MyVipModel> {
    private OnClickOrderItem onClickOrderItem;
    private Context context;

    public void setOnClickOrderItem(OnClickOrderItem onClickOrderItem) {
        this.onClickOrderItem = onClickOrderItem;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.myvip_item;
    }

    @Override
    protected void bindView(VipHolderHolder holder, final MyVipModel mList, final int position) {


        holder.raea.setText(mList.getCar_area());
        holder.name.setText(mList.getUsername());
        holder.jifen.setText(mList.getLicence());
        // ordernum shows getRand; vsdsad, set below, is its label.
        holder.ordernum.setText(mList.getRand());
        // Tag "1" labels it order count, "2" used products, "3" amount spent, "4" package
        // purchases; any other value leaves the label as it was, possibly from a recycled row.
        // getTag() must not be null, since equals is called on it.
        if (mList.getTag().equals("1")){
            holder.vsdsad.setText("订单数量：");

        }
        else if (mList.getTag().equals("2")){
            holder.vsdsad.setText("已使用产品数量：");

        }
        else if (mList.getTag().equals("3")){
            holder.vsdsad.setText("消费金额：");

        }
        else if (mList.getTag().equals("4")){
            holder.vsdsad.setText("套餐购买数量：");

        }
        // Null or empty points both show "0"; otherwise the string is shown as is.
        if (mList.getCar_point()!=null){
            if (mList.getCar_point().equals("")){
                holder.car_jifen.setText("0");


            }
            else {
                holder.car_jifen.setText(mList.getCar_point());
            }

        }else {
            holder.car_jifen.setText("0");

        }
        holder.phone.setText(mList.getPhone());


//加载图片
        String url = mList.getUrl();
        RequestManager manager = Glide.with(holder.gift_center_img.getContext());
        // A null URL becomes "" so load still runs and replaces the recycled row's avatar, with
        // user_head_img as the placeholder.
        if (url == null) {
            url = "";
        }
        manager.load(url)
                .placeholder(R.mipmap.user_head_img)
                .into(holder.gift_center_img);
        // The listener captures this bind's model, so a recycled row opens the member it currently
        // shows.
        holder.all_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, MemberstatisticsActivity.class);
                intent.putExtra("userid",mList.getId());
                intent.putExtra("carid",mList.getCar_id());
                context.startActivity(intent);
            }
        });


    }

    @Override
    protected VipHolderHolder getHolder(View itemView) {
        return new VipHolderHolder(itemView);
    }

    /**
     * For a view with id R.id.layout, parses its tag as the row index (for example "2" gives 2),
     * fetches that item and passes it to onClickOrderItem, which must then be set.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout:
                    int postion = Integer.parseInt(v.getTag().toString());
                    MyVipModel myID = MyVipListAdapter.this.getItem(postion);
                    onClickOrderItem.nextDeatils(myID);
                    break;
                default:
                    break;
            }
        }
    };


    public interface OnClickOrderItem {
        public void nextDeatils(MyVipModel listModel);

    }

}
