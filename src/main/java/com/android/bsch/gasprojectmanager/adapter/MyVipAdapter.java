/*
 * Lists members from MyVipModel with area, name, licence, car points, phone and a rounded avatar
 * loaded by Glide. Rows are recycled through a ViewHoler kept in the view tag. setData only
 * replaces the list reference and does not call notifyDataSetChanged, so the caller must trigger
 * the redraw.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.MyVipModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyVipAdapter extends BaseAdapter {
    Context context;
    List<MyVipModel> aList;
    LayoutInflater inflater;

    public MyVipAdapter(Context context, List<MyVipModel> list) {
        this.context = context;
        this.aList = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // aList must not be null; an empty list gives no rows.
        return aList.size();
    }

    public void setData(ArrayList<MyVipModel> list){
        this.aList = list;
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers look members up in aList themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view1, ViewGroup parent) {

    //view优化加viewhoder 其中是根据条目加的相应view
    ViewHoler holer;

    if (view1 == null) {
        view1 = inflater.inflate(R.layout.myvip_item, null);
        holer = new ViewHoler();
        holer.raea = (TextView) view1.findViewById(R.id.raea);
        holer.name = (TextView) view1.findViewById(R.id.name);
        holer.jifen = (TextView) view1.findViewById(R.id.jifen);
        holer.car_jifen = (TextView) view1.findViewById(R.id.car_jifen);
        holer.phone = (TextView) view1.findViewById(R.id.phone);
        holer.gift_center_img = (RoundedImageView) view1.findViewById(R.id.gift_center_img);
        view1.setTag(holer);
    } else {
        holer = (ViewHoler) view1.getTag();
    }
    final MyVipModel mBean = aList.get(position);
    holer.raea.setText(mBean.getCar_area());
    holer.name.setText(mBean.getUsername());
    // The jifen view shows the licence value.
    holer.jifen.setText(mBean.getLicence());
    // Null or empty points both show "0"; any other string is shown as is, for example "120".
    if (mBean.getCar_point()!=null){
        if (mBean.getCar_point().equals("")){
            holer.car_jifen.setText("0");


        }
        else {
            holer.car_jifen.setText(mBean.getCar_point());
        }

    }else {
        holer.car_jifen.setText("0");

    }
    holer.phone.setText(mBean.getPhone());


    //加载图片
        String url = mBean.getUrl();
        RequestManager manager = Glide.with(holer.gift_center_img.getContext());
        // A null URL becomes "" so that load still runs, which also replaces an avatar left by the
        // recycled row's previous member, with user_head_img as the placeholder.
        if (url == null) {
            url = "";
        }
        manager.load(url)
                .placeholder(R.mipmap.user_head_img)
                .into(holer.gift_center_img);


        return view1;
}


    class ViewHoler {
        TextView name;
        TextView raea;
        TextView jifen;
        TextView car_jifen;
        TextView phone;
        RoundedImageView gift_center_img;
    }


}
