/*
 * Lists logistics options, showing only each entry's name in a stock_pop_item row. setData swaps
 * in a new list by reference and redraws. Rows reuse a ViewHolder that is stored in the view's tag
 * once binding ends.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.GetLogisticsListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 物流列表适配器
 */
public class SendOperateAdapter extends BaseAdapter {
    Context context;
    List<GetLogisticsListModel.LogisticList> aList;
    LayoutInflater inflater;

    public SendOperateAdapter(Context context, List<GetLogisticsListModel.LogisticList> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<GetLogisticsListModel.LogisticList> aList) {
        this.aList = aList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself as a boxed Integer, not the logistics entry. Callers needing
        // the entry must index the list.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHoler holer;
        // The tag is not set on this branch. It is stored after binding below, before the view is
        // returned.
        if (view == null) {
            view = inflater.inflate(R.layout.stock_pop_item, null);
            holer = new ViewHoler();
            holer.item = (TextView) view.findViewById(R.id.item);
        } else {
            holer = (ViewHoler) view.getTag();
        }


        GetLogisticsListModel.LogisticList mBean = aList.get(position);
        holer.item.setText(mBean.getName());


        // Tagging here covers new views, so a recycled view always carries its holder when it
        // comes back.
        view.setTag(holer);
        return view;
    }

    class ViewHoler {
        TextView item;

    }
}
