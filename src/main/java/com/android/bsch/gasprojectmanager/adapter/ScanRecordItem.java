/*
 * Lists scan records, showing each record's allocation name, type and time on one row of
 * record_list_item. The constructor and setData both take the caller's list directly. setData
 * swaps the list and redraws at once.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CodeDetailListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 扫码列表适配器
 */
public class ScanRecordItem extends BaseAdapter {
    Context context;
    List<CodeDetailListModel> aList;
    LayoutInflater inflater;

    public ScanRecordItem(Context context, List<CodeDetailListModel> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    /**
     * Takes the new list by reference, not as a copy. Changing it later without calling this
     * method or notifyDataSetChanged leaves the view out of step.
     */
    public void setData(ArrayList<CodeDetailListModel> aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHoler holer;
        // Inflation and the three view lookups happen only for a new row. Recycled rows get their
        // holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.record_list_item, null);
            holer = new ViewHoler();
            holer.name = (TextView) view.findViewById(R.id.name);
            holer.status = (TextView) view.findViewById(R.id.status);
            holer.time = (TextView) view.findViewById(R.id.time);
            view.setTag(holer);
        } else {
            holer = (ViewHoler) view.getTag();
        }


        CodeDetailListModel mBean = aList.get(position);
        // A null entry skips the text updates, so a recycled row keeps whatever the previous
        // record put there.
        if (mBean != null) {
            holer.name.setText(mBean.getAllocation_name());
            holer.status.setText(mBean.getType());
            holer.time.setText(mBean.getAdd_time());
        }
        return view;
    }

    class ViewHoler {
        TextView name;
        TextView status;
        TextView time;
    }
}
