/*
 * Keeps the nine widgets of a simpler order list item. Each @Bind id tells the binder which view
 * goes into which field, and the fields stay null until binding runs.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseViewHolder;

class YuyueHolderHolder extends BaseViewHolder {
    @Bind(R.id.cp_number)
    TextView cp_number;//车牌号
    @Bind(R.id.lq_xm)
    TextView lq_xm;//购买人
    @Bind(R.id.lq_number)
    TextView lq_number;//购买人电话
    @Bind(R.id.lq_time)
    TextView lq_time;//购买数量
    @Bind(R.id.text_l)
    TextView text_l;//油品类型
    @Bind(R.id.sp_id)
    TextView sp_id;//交易流水号
    @Bind(R.id.sp_img)
    ImageView sp_img;
    @Bind(R.id.sm_button)
    Button sm_button;//扫描


    @Bind(R.id.sp_numbew)
    TextView sp_numbew;//订单号

    /**
     * Only forwards the row view to BaseViewHolder.
     */
    public YuyueHolderHolder(View itemView) {
        super(itemView);
    }
}
