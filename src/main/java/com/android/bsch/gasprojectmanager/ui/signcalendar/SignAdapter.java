/*
 * Binds a list of SignModel day cells to a calendar grid, one cell per entry, with the position
 * used as the item id. getView sets each cell's date text and colour from its state code and picks
 * the background from its signed flag. It also remembers the position of the state "3" cell it
 * draws, and setSign later marks that remembered cell signed and redraws the grid.
 */
package com.android.bsch.gasprojectmanager.ui.signcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.SquaredLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SignAdapter extends BaseAdapter {
    Context context;
    List<SignModel> list = new ArrayList<SignModel>();
    /**
     * Index of the last state "3" cell drawn by getView. It stays 0 until such a cell is rendered,
     * so setSign only reaches the intended cell after the grid has been drawn.
     */
    int isPosition;

    public SignAdapter(Context context, List<SignModel> mList) {
        this.context = context;
        this.list = mList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The cell keeps state "3", so on the next redraw it gets the signed background, and the state
     * "3" check at the end of getView still labels it as today.
     */
    public void setSign() {
        list.get(isPosition).setSign(true);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view keeps its holder in the tag, so the id lookups run once per inflated
        // view rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign, null);
            holder = new ViewHolder();
            holder.sign_tv = (TextView) convertView.findViewById(R.id.sign_tv);
            holder.squared_layout = (SquaredLinearLayout) convertView.findViewById(R.id.squared_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        holder.sign_tv.setText(list.get(pos).getDate());
        if ("0".equals(list.get(pos).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.comm_font_gray));
        } else if ("1".equals(list.get(pos).getState()) || "4".equals(list.get(pos).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
        } else if ("2".equals(list.get(pos).getState())) {
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
        } else if ("4".equals(list.get(pos).getState())) {// 今天已签到
            holder.sign_tv.setTextColor(context.getResources().getColor(R.color.text_shallow_black));
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
        }
        // A signed cell in state "4" (today, already signed) is labelled as today.
        if (list.get(pos).isSign() && "4".equals(list.get(pos).getState())) {
            holder.squared_layout.setBackgroundResource(R.drawable.sign_radius);
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
        } else if (list.get(pos).isSign()) {
            holder.squared_layout.setBackgroundResource(R.drawable.sign_radius);
        } else {
            holder.squared_layout.setBackgroundResource(R.drawable.white);
        }

        // This check runs after the signed check, so the today label replaces the date text for
        // state "3". It also records the position that setSign uses.
        if ("3".equals(list.get(pos).getState())) {
            holder.sign_tv.setText(context.getResources().getString(R.string.cal_today));
            isPosition = pos;
        }
        return convertView;
    }


    static class ViewHolder {
        TextView sign_tv;
        SquaredLinearLayout squared_layout;
    }
}
