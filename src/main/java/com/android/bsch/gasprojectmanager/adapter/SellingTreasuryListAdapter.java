/*
 * Shows outbound sales stock lines, one xsck_item row per ScanResultModel. Each row shows the
 * material code, name, batch number, warehouse, requested quantity, actual quantity and
 * difference. The adapter reads the list it was given in the constructor. It has no setter, so the
 * caller changes that same list and calls notifyDataSetChanged to update the view.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.ScanResultModel;

import java.util.List;

public class SellingTreasuryListAdapter extends BaseAdapter{
    List<ScanResultModel> list;
    Context context;

    public SellingTreasuryListAdapter(Context context,List<ScanResultModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model itself, so callers such as an item-click handler can read the row's
        // data directly.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;

        // Views are looked up once per inflated row and cached in the tag. Recycled rows skip
        // inflation and the seven findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.xsck_item, null);
            holder = new ViewHolder();

            holder.wlbm = (TextView) convertView.findViewById(R.id.wlbm);
            holder.wlname = (TextView) convertView.findViewById(R.id.wlname);
            holder.ph = (TextView) convertView.findViewById(R.id.ph);
            holder.ckuname = (TextView) convertView.findViewById(R.id.ckuname);
            holder.lynum = (TextView) convertView.findViewById(R.id.lynum);
            holder.sfnumber = (TextView) convertView.findViewById(R.id.sfnumber);
            holder.cynum = (TextView) convertView.findViewById(R.id.cynum);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // All seven fields are rewritten on every bind, so reused rows never show stale values.
        holder.wlbm.setText(list.get(position).getMat_cod());
        holder.wlname.setText(list.get(position).getMat_name());
        holder.ph.setText(list.get(position).getPro_num());
        holder.ckuname.setText(list.get(position).getWarehouse_name());
        holder.lynum.setText(list.get(position).getFrom_num());
        holder.sfnumber.setText(list.get(position).getActual_num());
        holder.cynum.setText(list.get(position).getDiffer_num());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. The field names match the view ids they
     * hold.
     */
    static class ViewHolder {

        TextView wlbm;
        TextView wlname;
        TextView ph;
        TextView ckuname;
        TextView lynum;
        TextView sfnumber;
        TextView cynum;



    }
}
