/*
 * Static information screen about payment methods. It reuses the shop_directory_item layout, and
 * onInit fills the title, a heading and a body naming the two supported payment methods, with
 * others promised later.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

public class PaymentmethodActivity extends BaseActivity {

    @Bind(R.id.text_count)
    TextView text_count;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text_count1)
    TextView text_count1;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        text_count1.setText("支付方式:");
        title_tv.setText( "支付方式");
        // The two full-width spaces at the start indent the paragraph in the Chinese style.
        text_count.setText("　　目前支持的支付方式:微信支付与支付宝支付，后期会推出其它支付方式，敬请等待！");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.shop_directory_item;
    }

}
