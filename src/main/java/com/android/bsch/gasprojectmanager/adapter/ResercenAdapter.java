/*
 * Lists reservation orders and lets staff act on them with one button per row. The button reads
 * "扫码出库" for status "0" and "确定发货" for status "3", and is hidden for any other or null status. The
 * list is swapped wholesale through setList, which also refreshes the view. A button tap reads the
 * row's status again at click time and hands the order's identifiers to the registered Callpack,
 * with 0 or 1 as the action code.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.ReservationOrder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ResercenAdapter extends BaseAdapter {

    private Context context;
    private List<ReservationOrder> list;
    private int actionType;//0 扫码出库 1 确定发货

    private Callpack callpack;

    public Callpack getCallpack() {
        return callpack;
    }

    public void setCallpack(Callpack callpack) {
        this.callpack = callpack;
    }

    public List<ReservationOrder> getList() {
        return list;
    }

    /**
     * Replaces the list reference itself, without copying it, and redraws. Later changes made by
     * the caller to the same list show up on the next refresh.
     */
    public void setList(List<ReservationOrder> list) {
        this.list = list;

        notifyDataSetChanged();
    }



    /**
     * Starts with an empty list, so the view shows no rows until setList is called.
     */
    public ResercenAdapter(Context mContext) {
        context = mContext;
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Viewholder viewholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rescet_item, null);

            viewholder=new Viewholder();
            viewholder.cp_number = (TextView) convertView.findViewById(R.id.cp_number);
            viewholder.lq_xm = (TextView) convertView.findViewById(R.id.lq_xm);
            viewholder.lq_number = (TextView) convertView.findViewById(R.id.lq_number);
            viewholder.text_l = (TextView) convertView.findViewById(R.id.text_l);
            viewholder.sp_id = (TextView) convertView.findViewById(R.id.sp_id);
            viewholder.sp_img = (ImageView) convertView.findViewById(R.id.sp_img);
            viewholder.sm_button = (Button) convertView.findViewById(R.id.sm_button);
            viewholder.sp_numbew = (TextView) convertView.findViewById(R.id.sp_numbew);
            viewholder.lq_time = (TextView) convertView.findViewById(R.id.lq_time);
            convertView.setTag(viewholder);
        }else {
            viewholder = (Viewholder) convertView.getTag();

        }
        // Every text field is rewritten on each bind, so a recycled row never keeps the previous
        // order's values.
        viewholder.cp_number.setText(list.get(position).getOrdersn());
        viewholder.lq_xm.setText(list.get(position).getUsername());
        viewholder.lq_number.setText(list.get(position).getPhone());
        viewholder.sp_id.setText(list.get(position).getSub_title());
        viewholder.sp_numbew.setText(list.get(position).getNum());
        // The null check comes first because a missing status would otherwise throw on equals. In
        // that case the row simply gets no button.
        if (list.get(position).getStatus() != null) {
            if (list.get(position).getStatus().equals("0")){
                viewholder.sm_button.setVisibility(View.VISIBLE);
                viewholder.sm_button.setText("扫码出库");
                actionType = 0;
            }else if (list.get(position).getStatus().equals("3")){
                viewholder.sm_button.setVisibility(View.VISIBLE);
                actionType = 1;
                viewholder.sm_button.setText("确定发货");
            }else{
                viewholder.sm_button.setVisibility(View.GONE);
            }
        } else {
            viewholder.sm_button.setVisibility(View.GONE);
        }

        viewholder.sm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" is sent as action code 0 and status "3" as 1. The callback must have
                // been set with setCallpack before any visible button can be tapped.
                if(list.get(position).getStatus().equals("0")) {
                    callpack.Callpack(list.get(position).getId(),list.get(position).getUser_id(),list.get(position).getShop_id(),list.get(position).getNum(),0,list.get(position).getTradesn(),list.get(position).getOrder_id());
                }else if(list.get(position).getStatus().equals("3")){
                    callpack.Callpack(list.get(position).getId(),list.get(position).getUser_id(),list.get(position).getShop_id(),list.get(position).getNum(),1,list.get(position).getTradesn(),list.get(position).getOrder_id());
                }
            }
        });
        viewholder.lq_time.setText(list.get(position).getAdd_time());
        // Concatenating with "" turns a null URL into the text "null" rather than passing null to
        // Glide. The forum placeholder shows while the image loads.
        Glide.with(viewholder.sp_img.getContext()).load(""+list.get(position).getUrl()).asBitmap()
                .placeholder(R.drawable.forum_default_img).into(viewholder.sp_img);


        return convertView;
    }

    /**
     * Carries the fields needed to act on one order. status here is the action code (0 for
     * scan-out, 1 for confirm shipment), not the order's own status string.
     */
    public interface Callpack {

        void Callpack(String id,String user_id,String shop_id,String num,int status,String tradesn,String order_id);
    }

    class Viewholder {
        public TextView cp_number, lq_xm, lq_number, text_l, sp_id,sp_numbew,lq_time;
        public ImageView sp_img;
        public Button sm_button;
    }


}
