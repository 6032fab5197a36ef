/*
 * Lists CodeDetail records in zxingrecod_item rows, writing operator name, scan time and code into
 * a zxingadapter holder that getHolder creates for each row.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.CodeDetail;

public class ZxingSweeprecordAdapter extends BaseRecyAdapter<zxingadapter, CodeDetail> {

    @Override
    protected int getItemLayout() {
        return R.layout.zxingrecod_item;
    }

    @Override
    protected void bindView(zxingadapter holder, CodeDetail zxingmodle, int position) {
            holder.name.setText("[操作人]：" + zxingmodle.getOpt_name());
            holder.num.setText("[扫码时间]：" + zxingmodle.getAdd_time());
            // The status line is fixed text for every record and is not read from CodeDetail.
            holder.status.setText("[扫码状态]：已扫");
            holder.code.setText("[条码]："+zxingmodle.getCode());

    }

    @Override
    protected zxingadapter getHolder(View itemView) {
        return new zxingadapter(itemView);
    }
}
