/*
 * Supplies an AdapterView with one text row per Attribute, showing its name in the brind_pop_txt
 * layout. getView inflates a row only when no recycled view is offered. It keeps the looked-up
 * TextView in a ViewHoler stored as the view's tag, so later calls reuse it without searching
 * again. setData swaps in a new list and notifies observers so the rows are redrawn.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class AttributeAdapter extends BaseAdapter {
    Context context;
    List<Attribute> aList;
    LayoutInflater inflater;

    public AttributeAdapter(Context context, List<Attribute> aList) {
        this.context = context;
        this.aList = aList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return aList.size();
    }

    public void setData(ArrayList<Attribute> list) {
        this.aList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return i;

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHoler holer;
        if (view == null) {
            view = inflater.inflate(R.layout.brind_pop_txt, null);
            holer = new ViewHoler();
            holer.name = (TextView) view.findViewById(R.id.name);
        } else {
            holer = (ViewHoler) view.getTag();
        }
        Attribute mBean = aList.get(position);
        holer.name.setText(mBean.getName());
        // Setting the tag after filling the row also covers newly inflated views, whose tag has
        // not been set before this point.
        view.setTag(holer);
        return view;
    }

    class ViewHoler {
        TextView name;
    }
}
