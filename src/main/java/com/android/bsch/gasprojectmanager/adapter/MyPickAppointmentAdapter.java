/*
 * Shows pickup appointment orders from a list of MypickAppointmentModel. Each row shows the title,
 * order number, user name, phone, time, quantity and an image loaded by Glide. Every row's scan
 * button uses this adapter as its click listener and carries its row position in its tag. onClick
 * hands the tapped view to the Callback given to the constructor, which can read the position back
 * with getTag(). setData swaps the backing list and redraws.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.MypickAppointmentModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyPickAppointmentAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    ArrayList<MypickAppointmentModel> aList;
    LayoutInflater inflater;
    private MyPickAppointmentAdapter.Callback mCallback;

    public MyPickAppointmentAdapter(Context context, ArrayList<MypickAppointmentModel> list, MyPickAppointmentAdapter.Callback callback) {
        this.context = context;
        this.aList = list;
        inflater = LayoutInflater.from(context);
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // aList must not be null; an empty list gives no rows.
        return aList.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the new rows appear at once.
     */
    public void setData(ArrayList<MypickAppointmentModel> list){
        this.aList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view1, ViewGroup parent) {

    //view优化加viewhoder 其中是根据条目加的相应view
    ViewHoler holer;

    if (view1 == null) {
        view1 = inflater.inflate(R.layout.mypick_appointment_item, null);
        holer = new ViewHoler();
        holer.goods_name = (TextView) view1.findViewById(R.id.goods_name);
        holer.type = (TextView) view1.findViewById(R.id.type);
        holer.name = (TextView) view1.findViewById(R.id.name);
        holer.phone = (TextView) view1.findViewById(R.id.phone);
        holer.time = (TextView) view1.findViewById(R.id.time);
        holer.goods_num = (TextView) view1.findViewById(R.id.goods_num);
        holer.goods_pic = (ImageView) view1.findViewById(R.id.goods_pic);
        holer.saoma_btn = (TextView) view1.findViewById(R.id.saoma_btn);
        view1.setTag(holer);
    } else {
        holer = (ViewHoler) view1.getTag();
    }
    final MypickAppointmentModel mBean = aList.get(position);
    holer.goods_name.setText(mBean.getSub_title());
    holer.type.setText(mBean.getOrdersn());
    holer.name.setText(mBean.getUsername());
    holer.phone.setText(mBean.getPhone());
    holer.time.setText(mBean.getAdd_time());
    holer.goods_num.setText(mBean.getNum());
    String url = mBean.getUrl();
    // String.valueOf logs a null URL as "null" instead of throwing.
    Log.w("yrl",String.valueOf(url));
    // Loading into the ImageView on every bind replaces any image left by the recycled row; the
    // placeholder shows until the bitmap arrives.
    Glide.with(holer.goods_pic.getContext())
            .load(url)
            .asBitmap()
            .placeholder(R.drawable.forum_default_img)
            .into(holer.goods_pic);


            // The tag is set on every bind, so a recycled button reports its current row, for
            // example Integer 4 for the fifth row.
            holer.saoma_btn.setOnClickListener(this);
            holer.saoma_btn.setTag(position);
            view1.setTag(holer);
        return view1;
    }


    class ViewHoler {
        TextView goods_name;
        TextView type;
        TextView name;
        TextView phone;
        TextView time;
        TextView goods_num;
        ImageView goods_pic;
        TextView saoma_btn;
    }

    @Override
    public void onClick(View v) {
        // mCallback must not be null, or any scan tap throws NullPointerException.
        mCallback.click(v);

    }

    //接口回调
    public interface Callback {
        public void click(View v);
    }

}
