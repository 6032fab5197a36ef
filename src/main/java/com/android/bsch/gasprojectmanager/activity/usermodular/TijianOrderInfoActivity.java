/*
 * Shows a screen with a fixed title and an info text. Only when the status extra is "3" does it
 * replace the info text with a not-approved message. Any other status, including a missing one,
 * keeps the text that the layout gives infoText.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 预约提交成功和审核末通过
 */
public class TijianOrderInfoActivity extends BaseActivity {
    public static final String EXTRA_STATUS = "extra_status";
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.info_text)
    TextView infoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_tijian_order_info;
    }

    @Override
    protected void onInit() {
        titleTv.setText("体检预约订单");
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        // Comparing against the constant first means a null status just skips the branch.
        if ("3".equals(status)) {
            infoText.setText("审核未通过，请联系联盟服务商");
        }
    }
}
