/*
 * Holder extending BaseViewHolder with three view fields, two TextViews and one LinearLayout. Each
 * field is marked by @Bind with the id that ViewHolder$$ViewBinder uses to fill it.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

 class ViewHolder extends BaseViewHolder {

    @Bind(R.id.recycler_view_test_item_person_name_tv)
    TextView recyclerViewTestItemPersonNameTv;

    @Bind(R.id.recycler_view_test_item_person_age_tv)
    TextView recyclerViewTestItemPersonAgeTv;

    @Bind(R.id.recycler_view_test_item_person_view)
    LinearLayout recyclerViewTestItemPersonView;

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
