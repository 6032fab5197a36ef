/*
 * Supplies a grid with two fixed text entries, each shown in a reused cell beside the constant
 * count "3".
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

public class PtongGrideAdapter extends BaseAdapter {
    private Context context;
    private List<String>  list;
    /**
     * The list is filled only here, so the grid always has exactly two cells.
     */
    public PtongGrideAdapter(Context context) {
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
        // Returns null for every position, so callers reading items through the adapter get
        // nothing; the texts are reached only inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gried_view_xml, null);
            holder = new ViewHolder();
            holder.sm_button=(Button)convertView.findViewById(R.id.sm_button);
            holder.sp_id = (TextView)convertView.findViewById(R.id.sp_id);
            holder.sp_img = (ImageView)convertView.findViewById(R.id.sp_img);
            holder.sp_numbew = (TextView)convertView.findViewById(R.id.sp_numbew);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sp_id.setText(list.get(position));
        holder.sp_numbew.setText("3");
        return convertView;
    }
    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        TextView sp_numbew;
        ImageView sp_img;
        TextView sp_id;
        Button sm_button;
    }
}
