/*
 * Shows a list of DetailedModle records in a list widget, one stock_check_item row per record with
 * five text fields. The adapter keeps the caller's list reference, so the count and rows follow
 * whatever that list holds when the widget asks. getView inflates a row only when no recycled view
 * is offered; otherwise it reuses the ViewHolder stored in the view's tag.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.DetailedModle;

import java.util.List;

public class StockCheckListAdapter  extends BaseAdapter {
    Context context;

    List<DetailedModle> list;

    public StockCheckListAdapter(Context context, List<DetailedModle> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the record itself, while getItemId just echoes the position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_check_item, null);
            holder = new ViewHolder();
            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.ckname = (TextView) convertView.findViewById(R.id.ckname);
            holder.mat_nuber = (TextView) convertView.findViewById(R.id.mat_nuber);
            holder.cynumber = (TextView) convertView.findViewById(R.id.cynumber);
            holder.cknumber = (TextView) convertView.findViewById(R.id.cknumber);
            // Storing the holder in the tag lets the else branch get back the five TextViews
            // without another findViewById pass when the row is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set again on each call, so a recycled row never keeps text from the
        // record it showed before.
        holder.wlbm.setText(list.get(position).getMat_cod());
        holder.ckname.setText(list.get(position).getWare_name());
        holder.mat_nuber.setText(list.get(position).getMatNum());
        holder.cynumber.setText(list.get(position).getNum());
        holder.cknumber.setText(list.get(position).getNumcount());

        return convertView;
    }



    static class ViewHolder {
        TextView wlbm;
        TextView ckname;
        TextView mat_nuber;
        TextView cynumber;
        TextView cknumber;
    }
}
