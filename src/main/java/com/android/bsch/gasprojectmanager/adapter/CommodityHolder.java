/*
 * Holds the single image view of a commodity row. CommodityHolder$$ViewBinder fills it from its
 * @Bind id, using this exact field name.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class CommodityHolder extends BaseViewHolder {
    @Bind(R.id.chlid_order_img)
    ImageView chlidOrderImg;

    public CommodityHolder(View itemView) {
        super(itemView);
    }
}
