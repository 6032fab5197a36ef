/*
 * Displays help text chosen by the FLAG extra that PcContactusActivity sends. onInit reads the
 * key, sets a fixed title and fills the text view with one of three instruction passages. Keys
 * other than ContactusActivity, qvhuo and shouhou leave the text view's content unchanged.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

public class PcDetails extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text)
    TextView text;
    String mFlag = "";

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mFlag = getIntent().getStringExtra("FLAG");
        title_tv.setText("问题详情");
        // Compares case-sensitively against the exact strings PcContactusActivity assigns to flag,
        // so a key renamed there must also be renamed here.
        if (mFlag.equals("ContactusActivity")) {
            text.setText("首页→点击“库存管理”按钮→进入“库存管理”页面→点击“调出”→ 点击“新增”→按照步骤进行操作\n" +
                    "\n" +
                    "注：点击调出明细则可以按全部、在途、入库方式查询调出时间、调入地、类别、状态/详情、调出仓库、物料名称、" +
                    "实发数量、差异数额、来源数量、物料编码、批号。\n");
        } else if (mFlag.equals("qvhuo")) {
            text.setText("首页→点击“库存管理”按钮→进入“库存管理”页面→点击“调入”\n");
        } else if (mFlag.equals("shouhou")) {
            text.setText("首页→点击“库存管理”按钮→进入“库存管理”页面→点击“查询库存”→ 通过选择商品进行商品名称和商品数量的查询。");

        }

    }

    @Override
    protected int getRootViewId() {
        return R.layout.contactus_details_activity;
    }
}
