/*
 * Shows a grid of picked photo URLs followed by one extra "add" cell, which stays until the list
 * holds exactly maxNum photos. Cells are built with a cached ViewHolder. Each photo is loaded
 * through Glide, and the add cell loads an empty path so only the add-image placeholder shows.
 * Tapping a cell's delete icon passes its position to the registered OndeleteItemOnClick, which is
 * expected to change the list and refresh the adapter.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.SquaredImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 发布照片适配器
 */

public class ReleasePhotoAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> list;
    /**
     * Photo count at which the trailing add cell is dropped. It defaults to 30 and can be changed
     * with setMaxNum.
     */
    private int maxNum = 30;
    private OndeleteItemOnClick ondeleteItemOnClick;

    public ReleasePhotoAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Callback for the delete icon. It receives the adapter position of the photo, which is also
     * its index in the list.
     */
    public interface OndeleteItemOnClick {
        void deleteItem(int position);
    }

    public void setOndeleteItemOnClick(OndeleteItemOnClick ondeleteItemOnClick) {
        this.ondeleteItemOnClick = ondeleteItemOnClick;
    }

    @Override
    public int getCount() {
        // The add cell is hidden only when the size equals maxNum exactly. For example, 3 photos
        // with maxNum 30 gives 4 cells (index 3 is the add cell), while 30 photos gives 30 cells.
        return list.size() == maxNum ? list.size() : list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell's position is one past the last photo, so it maps to an empty string
        // instead of a list entry.
        return position == list.size() ? "" : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_release_photo, null);
            holder = new ViewHolder();
            holder.squared_img = (SquaredImageView) convertView.findViewById(R.id.squared_img);
            holder.delete_img = (ImageView) convertView.findViewById(R.id.delete_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // An empty path leaves the placeholder in view, which is how the add cell shows its
            // icon. The catch below repeats that fallback if building the photo request throws.
            Glide.with(context).load(position == list.size()?"":list.get(position).toString()).asBitmap()
                    .placeholder(R.mipmap.release_add_img).into(holder.squared_img);
        } catch (Exception e) {
            Glide.with(context).load("").asBitmap().placeholder(R.mipmap.release_add_img).into(holder.squared_img);
        }

        // Visibility is set on every bind, because a recycled view may come from either a photo
        // cell or the add cell.
        if (position == list.size()) {
            holder.delete_img.setVisibility(View.GONE);
        } else {
            holder.delete_img.setVisibility(View.VISIBLE);
        }
        //删除操作
        holder.delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ondeleteItemOnClick != null) {
                    // The position is captured at bind time. If no listener is registered, the tap
                    // does nothing.
                    ondeleteItemOnClick.deleteItem(position);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        SquaredImageView squared_img;
        ImageView delete_img;
    }

}
