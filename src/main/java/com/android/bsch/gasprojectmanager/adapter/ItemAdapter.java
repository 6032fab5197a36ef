/*
 * Plugs item_recylerview and ViewHolder into BaseRecyAdapter. The text is set on every bind, which
 * replaces the old value in a recycled row.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;

/**
 * Shows each String item as text.
 */
public class ItemAdapter extends BaseRecyAdapter<ViewHolder, String> {

    @Override
    protected int getItemLayout() {
        return  R.layout.item_recylerview;
    }

    @Override
    protected void bindView(ViewHolder viewHolder, String personBean, int pos) {
        viewHolder.recyclerViewTestItemPersonAgeTv.setText(personBean);

    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new ViewHolder(v);
    }

}
