/*
 * Adapter base for the wheel. WheelView hands the list in through setData, which also refreshes
 * the views. getView wraps bindView so every row is at least the wheel's row height. Subclasses
 * override bindView; the default shows String.valueOf the item in a centered TextView, reusing
 * convertView when it is one.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.List;

/**
 * 滚轮的数据适配器基类。数据由 WheelView.setWheelData 交给适配器，
 * 子类只需在 bindView 里为 mList 的一项生成行视图（默认显示 String.valueOf(项)）。
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = null;

    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = bindView(position, convertView, parent);
        // 每行至少一个滚轮行高，选中行才能正好落在中间
        if (parent instanceof WheelView) {
            // Applied only inside a WheelView; other parents get the row exactly as bound.
            view.setMinimumHeight(((WheelView) parent).getItemHeight());
        }
        return view;
    }

    /**
     * 生成第 position 项的行视图
     */
    protected View bindView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // A null item shows as the text "null".
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
