/*
 * Fills item_vehicle_details rows for CheckLists records. Each row shows a single line: the
 * record's add date followed by the medical examination report string.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CheckLists;
import com.android.bsch.gasprojectmanager.utils.TimeUtils;

public class VehicleDetailsAdapter extends BaseRecyAdapter<VehicleDetailsHolder, CheckLists> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_vehicle_details;
    }

    /**
     * The date is formatted as yyyy-MM-dd, and the report string is appended with no space between
     * them.
     */
    @Override
    protected void bindView(VehicleDetailsHolder holder, CheckLists vehicleDetailsModel, int position) {

        // add_time is in seconds; append "000" to get milliseconds
        holder.timeTv.setText(TimeUtils.timeStamp2Date(vehicleDetailsModel.getAdd_time() + "000", "yyyy-MM-dd") + holder.timeTv.getContext().getResources().getString(R.string.medical_examination_report));
    }


    @Override
    protected VehicleDetailsHolder getHolder(View itemView) {
        return new VehicleDetailsHolder(itemView);
    }
}
