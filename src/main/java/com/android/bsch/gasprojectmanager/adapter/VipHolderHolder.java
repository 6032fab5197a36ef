/*
 * Row holder whose nine annotated fields name the views that VipHolderHolder$$ViewBinder fills in;
 * each @Bind id must exist in the row layout with a view of the field's type.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

class VipHolderHolder extends BaseViewHolder {
    @Bind(R.id.gift_center_img)
    RoundedImageView gift_center_img;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.jifen)
    TextView jifen;
    @Bind(R.id.car_jifen)
    TextView car_jifen;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.raea)
    TextView raea;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.vsdsad)
    TextView vsdsad;
    @Bind(R.id.all_rly)
    RelativeLayout  all_rly;

    /**
     * Passes the row view to BaseViewHolder; the fields stay null until the binder runs on this
     * holder.
     */
    public VipHolderHolder(View view) {
        super(view);
    }
}
