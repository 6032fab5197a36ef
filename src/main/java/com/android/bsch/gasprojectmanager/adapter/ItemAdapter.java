package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;

/**
 * Shows each String item as text. It extends the base-package BaseRecyAdapter, not the
 * adapter-package one.
 */
public class ItemAdapter extends com.android.bsch.gasprojectmanager.base.BaseRecyAdapter<ViewHolder, String> {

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
