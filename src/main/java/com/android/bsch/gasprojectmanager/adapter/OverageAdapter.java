/*
 * Shows inventory items (Invents) in a BaseRecyAdapter list with their barcode, production date
 * and packaging date, using ovgerage_item rows held in OverageAdapterHolde.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.Invents;

/**
 *物品库存Adapter
 */

public class OverageAdapter extends BaseRecyAdapter<OverageAdapterHolde, Invents> {



    @Override
    protected int getItemLayout() {
        return R.layout.ovgerage_item;
    }

    @Override
    protected void bindView(OverageAdapterHolde holder, Invents invents, int position) {
        // Each line gets its label only when the value is non-null; a null value sets empty text,
        // which also clears text left by a recycled row.
        holder.is_ps.setText(invents.getCode()!= null?"条码：" + invents.getCode():"");
        holder.sctime.setText(invents.getPro_time()!= null?"生产日期：" + invents.getPro_time():"");
        holder.bztime.setText(invents.getPack_time()!= null?"包装日期：" + invents.getPack_time():"");
    }

    @Override
    protected OverageAdapterHolde getHolder(View itemView) {
        return new OverageAdapterHolde(itemView);
    }
}
