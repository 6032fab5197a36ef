/*
 * Holds the views of one transfer order row, which AllocationInAdapter fills in and tags with the
 * row's position; the matching generated binder assigns the annotated fields.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class AllocationInHolderHolder extends BaseViewHolder {
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.orderid)
    TextView orderid;
    @Bind(R.id.desc)
    TextView desc;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.stadus)
    TextView stadus;


    public AllocationInHolderHolder(View itemView) {
        super(itemView);
    }
}
