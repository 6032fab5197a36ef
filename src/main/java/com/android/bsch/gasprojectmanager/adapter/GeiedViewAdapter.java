/*
 * Feeds a grid of product cells from a list fixed in the constructor. getView inflates
 * gried_view_xml only when no view is offered for reuse, keeps its four views in a ViewHolder tag,
 * and writes the item name and a fixed count of "3". No method changes the list, so the grid
 * always has exactly two cells.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class GeiedViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public GeiedViewAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        list.add("营养液");
        list.add("营养液1");
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot get the name through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gried_view_xml, null);
            viewHolder = new ViewHolder();
            viewHolder.sm_button = (Button) convertView.findViewById(R.id.sm_button);
            viewHolder.sp_id = (TextView) convertView.findViewById(R.id.sp_id);
            viewHolder.sp_img = (ImageView) convertView.findViewById(R.id.sp_img);
            viewHolder.sp_numbew = (TextView) convertView.findViewById(R.id.sp_numbew);
            // The tag is set only on inflation; reused views carry the same holder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.sp_id.setText(list.get(position));
        // Every cell gets the same count text.
        viewHolder.sp_numbew.setText("3");
        return convertView;
    }

    class ViewHolder {
        ImageView sp_img;
        TextView sp_id;
        TextView sp_numbew;
        Button sm_button;


    }
}
