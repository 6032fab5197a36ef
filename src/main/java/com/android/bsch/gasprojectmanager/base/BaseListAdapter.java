/*
 * Holds the item list for a ListView adapter and answers count, item and id from it; subclasses
 * supply getView. refresh replaces the contents and redraws, while addAll only appends.
 */
package com.android.bsch.gasprojectmanager.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description adapter基类
 */

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * 列表项
     */
    List<T> list;

    /**
     * Keeps the caller's list itself, so later changes through either reference are shared.
     */
    public BaseListAdapter(List<T> list) {
        this.list = list;
    }


    public BaseListAdapter() {
        this.list = new ArrayList<>();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addAll(List<T> list) {
        // Does not call notifyDataSetChanged; the caller must do so after appending.
        this.list.addAll(list);
    }
    /**
     * 刷新数据
     *
     * @param list
     */
    public void refresh(List<T> list) {
        // Passing the list this adapter already holds leaves it empty, because that list is
        // cleared before its items are added.
        this.list.clear();
        addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position.
        return i;
    }

    public View inflate(ViewGroup view, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        return LayoutInflater.from(view.getContext()).inflate(layoutId, view, false);
    }

}
