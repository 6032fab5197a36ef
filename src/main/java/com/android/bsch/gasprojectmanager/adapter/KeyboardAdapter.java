/*
 * Supplies the keys of a number grid. Each key is a row of keyboard_key_item whose text comes from
 * the "name" entry of one map in the given list, so the order of the list is the order of the
 * keys.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;

import java.util.List;
import java.util.Map;

/**
 * 支付密码数字键盘：每个键显示 map 中 "name" 的值（1-9、空、0、退格）。
 */
public class KeyboardAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> valueList;

    /**
     * The list is stored as given, so the key count and labels follow whatever the caller put in
     * it.
     */
    public KeyboardAdapter(Context context, List<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        // The number of keys equals the number of maps; an empty list shows no keys.
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled key views are reused, and only their text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.keyboard_key_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.key_text)).setText(valueList.get(position).get("name"));
        return convertView;
    }
}
