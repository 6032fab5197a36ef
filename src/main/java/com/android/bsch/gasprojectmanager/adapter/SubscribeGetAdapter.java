/*
 * Binds MypickAppointment records to mypick_appointment rows showing type, phone, add time,
 * address, goods title, a count with a unit suffix, the order number and a goods picture. setData
 * replaces the list and redraws. On every getView call, recycled or not, the row's picture URL and
 * its ImageView are handed to a new NormalLoadPictrue instance.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.MypickAppointment;
import com.android.bsch.gasprojectmanager.ui.NormalLoadPictrue;

import java.util.ArrayList;

/**
 * 我的提车预约适配器
 */

public class SubscribeGetAdapter extends BaseAdapter{

    Context context;
    LayoutInflater inflater;

    ArrayList<MypickAppointment> aList;

    public SubscribeGetAdapter(Context context, ArrayList<MypickAppointment> arrayList){

        this.context = context;
        this.aList = arrayList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<MypickAppointment> arrayList){
        this.aList = arrayList;
        // Needed so the widget reads getCount again and rebinds the visible rows for the new list.
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the record.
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
            convertView = inflater.inflate(R.layout.mypick_appointment,null);
            holer = new ViewHoler();
            holer.ran_name = (TextView) convertView.findViewById(R.id.ran_name);
            holer.type  = (TextView) convertView.findViewById(R.id.type);
            holer.phone = (TextView) convertView.findViewById(R.id.phone);
            holer.time = (TextView) convertView.findViewById(R.id.time);
            holer.addr = (TextView) convertView.findViewById(R.id.addr);
            holer.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            holer.goods_num = (TextView) convertView.findViewById(R.id.goods_num);
            holer.goods_pic = (ImageView) convertView.findViewById(R.id.goods_pic);
            holer.rhy_type =  (TextView) convertView.findViewById(R.id.rhy_type);
            holer.rly = (RelativeLayout) convertView.findViewById(R.id.rly);
        }else {
            holer = (ViewHoler) convertView.getTag();
        }

        MypickAppointment mBean = aList.get(position);
        holer.type.setText(mBean.getType());
        holer.phone.setText(mBean.getPhone());
        holer.time.setText(mBean.getAdd_time());
        // The two strings are joined directly, so "X" and "Y" show as "XY".
        holer.addr.setText(mBean.getAddree()+mBean.getCompany_addr());
        holer.goods_name.setText(mBean.getTitle());
        // The count is followed by the unit character 支, so a num of 3 displays as "3支".
        holer.goods_num.setText(mBean.getNum()+"支");
        // ran_name holds the order number, not a name.
        holer.ran_name.setText(mBean.getOrdersn());
        String url = mBean.getUrl();
        // The URL is passed unchanged, so a null or empty URL is handled inside NormalLoadPictrue.
        NormalLoadPictrue mloadPictrue = new NormalLoadPictrue();
        mloadPictrue.getPicture(url,holer.goods_pic);
        // Setting the tag here, after binding, is what lets the else branch find the holder when
        // this view is reused.
        convertView.setTag(holer);
        return convertView;
    }

    class ViewHoler{
        TextView type,phone,time,addr,goods_name,goods_num,ran_name,rhy_type;
        ImageView goods_pic;
        RelativeLayout rly;
    }
}
