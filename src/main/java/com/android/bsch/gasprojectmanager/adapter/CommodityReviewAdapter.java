/*
 * Gives BaseRecyAdapter the item_child_canfrim_order row layout and a CommodityHolder for each
 * CommodityReview.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CommodityReview;

public class CommodityReviewAdapter extends BaseRecyAdapter<CommodityHolder, CommodityReview> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_child_canfrim_order;
    }

    /**
     * Writes nothing, so each row shows the layout exactly as inflated.
     */
    @Override
    protected void bindView(CommodityHolder holder, CommodityReview model, int position) {

    }

    @Override
    protected CommodityHolder getHolder(View itemView) {
        return new CommodityHolder(itemView);
    }
}
