/*
 * Holds the views of one vehiclemedical_item row for PagingVehiclemedicalorderAdapter, which fills
 * them in bindView. The @Bind fields are assigned by TiJianPageHolderHolder$$ViewBinder.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class TiJianPageHolderHolder extends BaseViewHolder{

    @Bind(R.id.yu_name)
    TextView yu_name;
    @Bind(R.id.yu_phone)
    TextView yu_phone;
    @Bind(R.id.yu_time)
    TextView yu_time;
    @Bind(R.id.dd_number)
    TextView dd_number;
    @Bind(R.id.time_wc)
    TextView time_wc;
    @Bind(R.id.relay)
    RelativeLayout relay;
    @Bind(R.id.rhy_type)
    TextView rhy_type;
    @Bind(R.id.rly)
    RelativeLayout rly;
    public TiJianPageHolderHolder(View itemView) {
        super(itemView);
    }

    @Bind(R.id.car_id)
    TextView car_id;
    /**
     * scan_btn is a TextView used as a button: the adapter tags it with the row position and shows
     * it only for some rows.
     */
    @Bind(R.id.scan_btn)
    TextView scan_btn;
    @Bind(R.id.tijian_ly)
    LinearLayout tijian_ly;
}
