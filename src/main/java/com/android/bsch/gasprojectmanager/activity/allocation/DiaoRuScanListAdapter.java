/*
 * Feeds a ListView with DiaoRuScanListModel rows for allocation scans. Each row inflates
 * stock_check_item once, keeps its seven TextViews in a ViewHolder stored as the view's tag, and
 * refills them from the model at that position when the row is recycled. The list is the caller's
 * own object: the adapter reads it directly and never copies it.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.util.List;

public class DiaoRuScanListAdapter extends BaseAdapter {
    Context context;
    List<DiaoRuScanListModel> list;

    /**
     * list must not be null, since getCount calls size() on it; changes made to it later appear
     * after the owner calls notifyDataSetChanged.
     */
    public DiaoRuScanListAdapter(Context context, List<DiaoRuScanListModel> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position is the id, so ids are stable only while the list order stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; with a null parent the layout
        // parameters of the item's root element are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_check_item,
                    null);
            holder = new ViewHolder();
            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.ckname = (TextView) convertView.findViewById(R.id.ckname);
            holder.cynumber = (TextView) convertView.findViewById(R.id.cynumber);
            holder.cknumber = (TextView) convertView.findViewById(R.id.cknumber);
            holder.mat_nuber = (TextView) convertView.findViewById(R.id.mat_nuber);
            holder.chayinumber = (TextView) convertView.findViewById(R.id.chayinumber);
            holder.laiyuannumber = (TextView) convertView.findViewById(R.id.laiyuannumber);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text fields are set on every call, including for recycled rows, so no values from an
        // earlier position remain; cynumber shows the destination stock name and mat_nuber the lot
        // text.
        holder.wlbm.setText(list.get(position).getFMaterial_CODE());
        holder.ckname.setText(list.get(position).getFMaterial_TEXT());
        holder.mat_nuber.setText(list.get(position).getFLOT_TEXT());
        holder.cynumber.setText(list.get(position).getFDestStock_name());
        holder.cknumber.setText(list.get(position).getActual_num());
        holder.chayinumber.setText(list.get(position).getDiffer_num());
        holder.laiyuannumber.setText(list.get(position).getFrom_num());

        return convertView;
    }


    /**
     * Holds the row's views, so recycling a row needs no new findViewById lookups.
     */
    static class ViewHolder {

        private TextView wlbm, ckname,mat_nuber, cynumber,cknumber,chayinumber,laiyuannumber;
    }
}
