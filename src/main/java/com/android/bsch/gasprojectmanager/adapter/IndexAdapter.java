/*
 * Fills a two-column picture grid from two independent lists, where row n shows list's n-th image
 * on the left and list2's n-th image on the right. The row count is the longer list's size, so the
 * shorter side runs out first and its cell is blanked or hidden. Glide loads each URL. A tap
 * passes the tapped side's whole list and the row position to IntentUtils.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.Picparams;
import com.android.bsch.gasprojectmanager.ui.SquaredImageView;
import com.android.bsch.gasprojectmanager.utils.IntentUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class IndexAdapter extends BaseAdapter {

    Context context;

    /**
     * These empty lists are replaced by the constructor's arguments, which are kept by reference.
     */
    List<Picparams> list = new ArrayList<>();
    List<Picparams> list2 = new ArrayList<>();

    public IndexAdapter(Context context, List<Picparams> list, List<Picparams> list2) {
        this.list = list;
        this.list2 = list2;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Both branches reduce to the larger size. List sizes 3 and 5 give 5, and equal sizes give
        // list's size.
        return (list.size() > list2.size()) ? (list.size() > list2.size() ? list.size() : list2.size()) : (list.size() < list2.size() ? list2.size() : list.size());
    }

    @Override
    public Object getItem(int position) {
        // Returns the element from whichever list is longer, or from list on a tie. With sizes 3
        // and 5, position 4 comes from list2.
        return (list.size() > list2.size()) ? (list.size() > list2.size() ? list.get(position) : list2.get(position)) : (list.size() < list2.size() ? list2.get(position) : list.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_index, null);
            holder = new ViewHolder();
            holder.img_1 = (SquaredImageView) convertView.findViewById(R.id.img_1);
            holder.img_2 = (SquaredImageView) convertView.findViewById(R.id.img_2);
            holder.view_center = convertView.findViewById(R.id.view_center);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A position inside list loads its picture with a placeholder. A position equal to list's
        // size loads an empty path instead. A position beyond list's size hides img_1.
        if (list.size() >= position && list.size() != 0) {
            if (list.size() > position) {
                Glide.with(context).load(list.get(position).getImgurl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holder.img_1);
            } else {
                Glide.with(context).load("").into(holder.img_1);
            }
            // Restores visibility that was set to GONE for another row on a reused view.
            if (holder.img_1.getVisibility() == View.GONE) {
                holder.img_1.setVisibility(View.VISIBLE);
                holder.view_center.setVisibility(View.VISIBLE);
            }
        } else {
            holder.img_1.setVisibility(View.GONE);
            holder.view_center.setVisibility(View.GONE);
        }
        // The right column follows the same rules. With list of 3 and list2 of 5, row 3 gives
        // img_1 an empty load and row 4 hides img_1, while img_2 shows a picture in every row.
        if (list2.size() >= position && list2.size() != 0) {
            if (list2.size() > position) {
                Glide.with(context).load(list2.get(position).getImgurl()).asBitmap().placeholder(R.drawable.forum_default_img).into(holder.img_2);
            } else {
                Glide.with(context).load("").asBitmap().into(holder.img_2);
            }
            if (holder.img_2.getVisibility() == View.GONE) {
                holder.img_2.setVisibility(View.VISIBLE);
                holder.view_center.setVisibility(View.VISIBLE);
            }
        } else {
            // view_center is shared by both columns, so hiding either side hides it. It is set
            // visible again only when a GONE image is restored.
            holder.img_2.setVisibility(View.GONE);
            holder.view_center.setVisibility(View.GONE);
        }

        // A final copy lets the anonymous listeners reach the holder. The listeners are reattached
        // on each bind so that they capture this row's position.
        final ViewHolder holder1 = holder;
        holder.img_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startPhoneDetails(context, list, position, holder1.img_1);
            }
        });
        holder.img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startPhoneDetails(context, list2, position, holder1.img_2);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        SquaredImageView img_1;
        SquaredImageView img_2;
        View view_center;
    }
}
