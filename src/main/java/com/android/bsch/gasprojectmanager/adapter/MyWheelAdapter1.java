/*
 * Shows each GoodsCate in a wheel by its name. The base class builds the row view, and this class
 * only replaces that view's text.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.model.GoodsCate;
import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 服务分类滚轮（一级分类），显示分类名称。
 */
public class MyWheelAdapter1 extends BaseWheelAdapter<GoodsCate> {

    public MyWheelAdapter1(Context context) {
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        // The cast requires the base class's row view to be a TextView.
        TextView textView = (TextView) super.bindView(position, convertView, parent);
        // mList belongs to the base class, and the position has to fall within it.
        textView.setText(mList.get(position).getName());
        return textView;
    }
}
