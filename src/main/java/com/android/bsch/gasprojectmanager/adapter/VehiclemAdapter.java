/*
 * Lists Veceivepackage appointments in vehiclemedical_item rows and reports a tap on a row's scan
 * button to an OnItemLayoutClickListener as that row's position. The list starts empty and is
 * replaced through setList, which does not call notifyDataSetChanged itself. Rows are recycled
 * through a Viewholder kept in the view tag. Each getView call sets every field, visibility and
 * click handler again.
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
import com.android.bsch.gasprojectmanager.model.Veceivepackage;

import java.util.ArrayList;
import java.util.List;

public class VehiclemAdapter extends BaseAdapter {

    private Context context;
    private List<Veceivepackage> list;
    private OnItemLayoutClickListener onItemLayoutClickListener;

    public List<Veceivepackage> getList() {
        // Returns the live list, so any change made through it is what getCount and getView see
        // next.
        return list;
    }

    public void setList(List<Veceivepackage> list) {
        this.list = list;
    }

    public VehiclemAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<Veceivepackage>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so getItem carries no record here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder viewholder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.vehiclemedical_item, null);
            viewholder = new Viewholder();
            viewholder.yu_name = (TextView) convertView.findViewById(R.id.yu_name);
            viewholder.yu_phone = (TextView) convertView.findViewById(R.id.yu_phone);
            viewholder.yu_time = (TextView) convertView.findViewById(R.id.yu_time);
            viewholder.dd_number = (TextView) convertView.findViewById(R.id.dd_number);
            viewholder.time_wc = (TextView) convertView.findViewById(R.id.time_wc);
            viewholder.relay = (RelativeLayout) convertView.findViewById(R.id.relay);
            viewholder.rhy_type = (TextView) convertView.findViewById(R.id.rhy_type);
            viewholder.scan_btn = (TextView) convertView.findViewById(R.id.scan_btn);
            viewholder.car_id = (TextView) convertView.findViewById(R.id.car_id);
            viewholder.rly = (RelativeLayout) convertView.findViewById(R.id.rly);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        viewholder.yu_name.setText(list.get(position).getName());
        viewholder.yu_phone.setText(list.get(position).getPhone());
        viewholder.yu_time.setText(list.get(position).getAppointment_time());
        viewholder.dd_number.setText(list.get(position).getTradesn());
        // A null completion time leaves relay's visibility as it was on the reused view. An empty
        // one hides the block, and any other value shows it with the time.
        if (list.get(position).getComplete_time() != null) {
            if (list.get(position).getComplete_time().equals("")) {
                viewholder.relay.setVisibility(View.GONE);
            } else {
                viewholder.relay.setVisibility(View.VISIBLE);
                viewholder.time_wc.setText(list.get(position).getComplete_time());
            }
        }

        System.out.println("+++++++++++++error++++++++++++++++++++++" + list.get(position).getLube_type());
        // rly is made visible on every row, whatever the lube type.
        viewholder.rly.setVisibility(View.VISIBLE);
        viewholder.rhy_type.setText(list.get(position).getLube_name());

        // Only status "0" shows the scan button. getStatus must not be null, since equals is
        // called on it.
        if (list.get(position).getStatus().equals("0")) {
            viewholder.scan_btn.setVisibility(View.VISIBLE);
        } else {
            viewholder.scan_btn.setVisibility(View.GONE);
        }

        // A new listener is attached on each bind and captures this call's final position, so a
        // recycled button reports the row it now shows. Taps made before
        // setOnItemLayoutClickListener is called do nothing.
        viewholder.scan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLayoutClickListener != null) {
                    onItemLayoutClickListener.onItemLayoutClick(position);
                }
            }
        });

        viewholder.car_id.setText(list.get(position).getLicence());


        return convertView;
    }


    class Viewholder {
        TextView yu_name, yu_phone, yu_time, dd_number, time_wc, rhy_type, scan_btn, car_id;
        RelativeLayout relay, rly;
    }

    // 声明自定义的监听器
    public interface OnItemLayoutClickListener {
        /**
         * index is the position of the row whose scan button was tapped.
         */
        void onItemLayoutClick(int index);
    }

    // 自定义的按钮点击监听对象的使用方法
    public void setOnItemLayoutClickListener(OnItemLayoutClickListener onItemLayoutClickListener) {
        // Can be set at any time. The field is read when a click happens, not when a row is bound,
        // so rows already drawn pick up the new listener.
        this.onItemLayoutClickListener = onItemLayoutClickListener;
    }

}
