/*
 * Row holder for VehicleDetailsAdapter. Its single timeTv field is filled from R.id.time_tv by
 * VehicleDetailsHolder$$ViewBinder.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

 class VehicleDetailsHolder extends BaseViewHolder {

    @Bind(R.id.time_tv)
    TextView timeTv;

    public VehicleDetailsHolder(View itemView) {
        super(itemView);
    }
}
