/*
 * Shows each WorksMole in a wheel by its name. The base class builds the row view, and this class
 * only replaces that view's text.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 工位类型选择滚轮，显示类型名称。
 */
public class NewSavegeAdapter extends BaseWheelAdapter<WorksMole> {

    public NewSavegeAdapter(Context context) {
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
