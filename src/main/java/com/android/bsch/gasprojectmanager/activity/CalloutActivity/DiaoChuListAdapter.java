/*
 * Adapts a list of DiaochuScanListModel rows for an AdapterView, one stock_check_item row per
 * element, using the position as both index and id. getView inflates a row only when no recycled
 * view is passed in. It caches the row's seven text views in a ViewHolder stored as the view's
 * tag. It then writes the element's fields into them on every call, so recycled rows never keep
 * stale values.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.util.List;

public class DiaoChuListAdapter extends BaseAdapter {
    Context context;
    List<DiaochuScanListModel> list;


    /**
     * Keeps the given list by reference, so later changes to it appear once the adapter is told
     * the data changed; the list must not be null, because getCount calls size on it.
     */
    public DiaoChuListAdapter(Context context, List<DiaochuScanListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating with a null parent means the layout parameters on the row's root element
            // in the XML are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.stock_check_item, null);
            viewHolder  = new ViewHolder();
            viewHolder.wlbm = (TextView) view.findViewById(R.id.wlbm);
            viewHolder.ckname = (TextView) view.findViewById(R.id.ckname);
            viewHolder.cynumber = (TextView) view.findViewById(R.id.cynumber);
            viewHolder.cknumber = (TextView)view.findViewById(R.id.cknumber) ;
            viewHolder.mat_nuber = (TextView)view.findViewById(R.id.mat_nuber);
            viewHolder.chayinumber = (TextView)view.findViewById(R.id.chayinumber);
            viewHolder.laiyuannumber = (TextView)view.findViewById(R.id.laiyuannumber);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.wlbm.setText(list.get(i).getMat_cod());
        viewHolder.ckname.setText(list.get(i).getMat_name());
        viewHolder.mat_nuber.setText(list.get(i).getPro_num());
        viewHolder.cynumber.setText(list.get(i).getWarehouse_name());
        viewHolder.cknumber.setText(list.get(i).getActual_num());
        viewHolder.chayinumber.setText(list.get(i).getDiffer_num());
        viewHolder.laiyuannumber.setText(list.get(i).getFrom_num());
        return view;
    }
    static class ViewHolder {
        TextView wlbm, ckname, cynumber, cknumber, mat_nuber, chayinumber,laiyuannumber;
    }
}
