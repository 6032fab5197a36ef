/*
 * Row holder for OverageAdapter, whose @Bind fields name the barcode, production date and
 * packaging date text views that its ViewBinder assigns.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

/**
 *物品库存AdapterHolder
 */

class OverageAdapterHolde extends BaseViewHolder {
    /**
     * Fields stay package-private so the binder in this package can set them.
     */
    @Bind(R.id.is_ps)
    TextView is_ps;
    @Bind(R.id.sctime)
    TextView sctime;
    @Bind(R.id.bztime)
    TextView bztime;


    public OverageAdapterHolde(View itemView) {
        super(itemView);
    }
}
