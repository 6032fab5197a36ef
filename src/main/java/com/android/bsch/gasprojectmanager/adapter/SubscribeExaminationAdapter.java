/*
 * Binds MyCheckLists records to examination_item rows: store name, phone, appointment time,
 * address, trade number, licence, add time and an optional lube line. The list given to the
 * constructor is used until setData swaps in a new one and triggers a redraw. Rows are recycled
 * through a ViewHoler kept in each view's tag.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.MyCheckLists;

import java.util.ArrayList;

/**
 * 我的车检适配器
 */

public class SubscribeExaminationAdapter  extends BaseAdapter{

    Context context;
    LayoutInflater inflater;

    ArrayList<MyCheckLists> aList;
    public SubscribeExaminationAdapter(Context context, ArrayList<MyCheckLists> arrayList){

        this.context = context;
        this.aList = arrayList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return aList.size();
    }
    public void setData(ArrayList<MyCheckLists> arrayList){
        this.aList = arrayList;
        // Without this call the widget would keep drawing from the old count and rows.
        notifyDataSetChanged();

    }
    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the MyCheckLists record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        if (convertView ==null){
            convertView = inflater.inflate(R.layout.examination_item,null);
            holer = new ViewHoler();
            holer.store_name = (TextView) convertView.findViewById(R.id.store_name);
            holer.phone = (TextView) convertView.findViewById(R.id.phone);
            holer.time = (TextView) convertView.findViewById(R.id.time);
            holer.address = (TextView) convertView.findViewById(R.id.address);
            holer.ran_name = (TextView) convertView.findViewById(R.id.ran_name);
            holer.tran_name_time = (TextView) convertView.findViewById(R.id.tran_name_time);
            holer.time_name = (TextView) convertView.findViewById(R.id.time_name);
            holer.rhy_type = (TextView) convertView.findViewById(R.id.rhy_type);
            holer.rly = (RelativeLayout) convertView.findViewById(R.id.rly);
        }else {
            holer= (ViewHoler) convertView.getTag();
        }

        MyCheckLists mBean = aList.get(position);
        holer.store_name.setText(mBean.getShop_name());
        holer.phone.setText(mBean.getCtel());
        holer.time.setText(mBean.getAppointment_time());
        // Area and address are joined with no separator, so "A" and "B" give "AB".
        holer.address.setText(mBean.getCompany_area()+mBean.getCompany_addr());
        // The view ids and the data fields don't match by name here: ran_name shows the trade
        // number, tran_name_time the licence and time_name the add time.
        holer.ran_name.setText(mBean.getTradesn());
        holer.tran_name_time.setText(mBean.getLicence());
        holer.time_name.setText(mBean.getAdd_time());
        // Only a lube that is exactly empty hides the rly block. A null lube is not equal to "",
        // so it takes the visible branch.
        if(!"".equals(mBean.getLube())){

            holer.rly.setVisibility(View.VISIBLE);
            holer.rhy_type.setText(mBean.getLube());
        }else {

            holer.rly.setVisibility(View.GONE);
        }
        // The tag is set after binding on both paths, so a view built in the first branch already
        // carries its holder when it is offered back as convertView.
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler{
        TextView store_name,phone,time,address,ran_name,tran_name_time,time_name,rhy_type;
        RelativeLayout rly;
    }
}
