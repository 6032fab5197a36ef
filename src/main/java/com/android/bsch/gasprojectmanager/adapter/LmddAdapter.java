/*
 * Lists received package orders, with one action button per row whose label depends on the order's
 * pstatus and status codes. setList replaces the list and getList exposes it, both by reference.
 * setList does not redraw, so callers must refresh the view themselves. Button taps go to an
 * OnItemLayoutClickListener with the row position and a fixed action string.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.Receivepackage;
import com.android.bsch.gasprojectmanager.utils.Time;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class LmddAdapter extends BaseAdapter {
    private Context context;
    private List<Receivepackage> list;
    private OnItemLayoutClickListener onItemLayoutClickListener;

    public List<Receivepackage> getList() {
        return list;
    }

    public void setList(List<Receivepackage> list) {
        this.list = list;
    }

    public LmddAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets getCount return 0 before setList is called.
        this.list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // This is always null, so callers read the order through getList().get(position) instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The annotation only tells lint that this method needs API level 21.
     */
    @RequiresApi(api = 21)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Viewholder viewholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_view_activoty_xml, null);
            viewholder = new Viewholder();
            viewholder.sp_numbew = (TextView) convertView.findViewById(R.id.sp_numbew);
            viewholder.cp_number = (TextView) convertView.findViewById(R.id.cp_number);
            viewholder.lq_xm = (TextView) convertView.findViewById(R.id.lq_xm);
            viewholder.lq_number = (TextView) convertView.findViewById(R.id.lq_number);
            viewholder.text_l = (TextView) convertView.findViewById(R.id.text_l);
            viewholder.sp_id = (TextView) convertView.findViewById(R.id.sp_id);
            viewholder.sp_img = (ImageView) convertView.findViewById(R.id.sp_img);
            viewholder.sm_button = (Button) convertView.findViewById(R.id.sm_button);
            viewholder.lq_time = (TextView) convertView.findViewById(R.id.lq_time);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        // Time.getDateTimeByMillisecond formats add_time as a year, month and day date.
        viewholder.lq_time.setText(Time.getDateTimeByMillisecond(list.get(position).getAdd_time(),"yyyy年MM月dd日"));
        viewholder.cp_number.setText(list.get(position).getLicence());
        viewholder.lq_xm.setText(list.get(position).getUsername());
        viewholder.lq_number.setText(list.get(position).getPhone());
        viewholder.text_l.setText(list.get(position).getName());
        viewholder.sp_id.setText(list.get(position).getSpecification());
        viewholder.sp_numbew.setText(list.get(position).getNum());

        // If pstatus is null, the button is hidden. If it is "0", the button shows the first
        // label. If it is "3", the button is hidden when status is "1" and shows the second label
        // otherwise. Any other code hides it. For example, pstatus "3" with status "0" shows the
        // button. When pstatus is "3", getStatus() must be non-null.
        if(list.get(position).getPstatus()!=null){
            if (list.get(position).getPstatus().equals("0")){
                viewholder.sm_button.setVisibility(View.VISIBLE);
                viewholder.sm_button.setText("扫码出库");
            }else if(list.get(position).getPstatus().equals("3")){

                if(list.get(position).getStatus().equals("1")){

                    viewholder.sm_button.setVisibility(View.GONE);

                }else {

                    viewholder.sm_button.setVisibility(View.VISIBLE);
                    viewholder.sm_button.setText("确认发货");
                }
            }else{
                viewholder.sm_button.setVisibility(View.GONE);
            }
        }else {
            viewholder.sm_button.setVisibility(View.GONE);
        }

        // Concatenating with "" turns the URL into a String, so a null URL becomes the text
        // "null". getPic_url() itself must be non-null. The placeholder shows until the bitmap
        // loads.
        Glide.with(viewholder.sp_img.getContext())
                .load("" + list.get(position).getPic_url().getUrl())
                .asBitmap()
                .placeholder(R.drawable.forum_default_img)
                .into(viewholder.sp_img);

        // A new listener is attached on each bind so that it captures this row's position. Its
        // checks mirror the button rules, so it fires only when the button is visible. It passes a
        // fixed action string that is not always the button's text, and when no listener is set,
        // taps do nothing.
        viewholder.sm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLayoutClickListener!=null){
                    if (list.get(position).getPstatus().equals("3")){

                        if(!list.get(position).getStatus().equals("1")){

                            onItemLayoutClickListener.onItemLayoutClick(position,"确认发货");
                        }

                    }else if (list.get(position).getPstatus().equals("0")){
                        onItemLayoutClickListener.onItemLayoutClick(position,"确认出库");
                    }
                }
            }
        });
        return convertView;
    }

    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener) {
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

    /**
     * Caches the row's views and is stored as the convertView tag, so a reused row skips
     * findViewById.
     */
    class Viewholder {
        TextView lq_time;
        TextView sp_numbew;
        TextView cp_number;
        TextView lq_xm;
        TextView lq_number;
        TextView text_l;
        TextView sp_id;
        ImageView sp_img;
        Button sm_button;
    }

    /**
     * Receives the tapped row's position and one of two fixed action strings.
     */
    public interface OnItemLayoutClickListener{
        void onItemLayoutClick(int position,String data);
    }
}
