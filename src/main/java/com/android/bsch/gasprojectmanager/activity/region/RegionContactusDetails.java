/*
 * Help-detail screen opened from RegionContactus. onInit reads the FLAG extra and sets one fixed
 * instruction text for it under a fixed title. Eleven flag values are recognised; any other value
 * leaves the text view with its layout content.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 区域运营中心的问题详情：按 RegionContactus 传来的 FLAG 显示对应的操作说明。
 */
public class RegionContactusDetails extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.text)
    TextView text;
    /**
     * Replaced in onInit by the FLAG extra, and the equals calls below are made on it, so the
     * extra must be present.
     */
    String mFlag = "";

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mFlag = getIntent().getStringExtra("FLAG");
        title_tv.setText("问题详情");
        // Matching is exact and case-sensitive, and a flag name need not match its topic. For
        // example, "shouhou" shows the inventory steps and "caozuo" shows the add-bank-card steps.
        if (mFlag.equals("ContactusActivity")) {
            text.setText("首页→点击“调出”按钮→进入调出页面→点击“新增”→按照步骤进行操作\n" +
                    "\n" +
                    "注：点击调出明细则可以按全部、在途、入库方式查询调出时间、调入地、类别、状态/详情、调出仓库、物料名称、" +
                    "实发数量、差异数额、来源数量、物料编码、批号。\n");
        } else if (mFlag.equals("qvhuo")) {
            text.setText("首页→点击“调入”按钮→进入调入页面→选择调拨单→扫码入库\n");
        } else if (mFlag.equals("shouhou")) {
            text.setText("首页→点击“库存管理”按钮→查看本区域各商品的名称和库存数量。\n");
        } else if (mFlag.equals("taocan")) {
            text.setText("首页→点击“收益管理”按钮→进入“收益账户”页面→可查看区域运营分润、消费奖励、车辆检测费、产品配送费、终端配送费的明细。\n");
        } else if (mFlag.equals("zhifu")) {
            text.setText("首页→点击“收益管理”按钮→进入“收益账户”页面→点击“立即提现”→输入提现金额→确认提现。\n");
        } else if (mFlag.equals("kucun")) {
            text.setText("首页→点击“调出”或“调入”按钮→点击“调出明细”或“调入明细”查看库存变动。\n");
        } else if (mFlag.equals("peisong")) {
            text.setText("首页→点击“收益管理”按钮→进入“收益账户”页面→点击“产品配送费明细”或“终端配送费明细”查看配送收益。\n");
        } else if (mFlag.equals("guanli")) {
            text.setText("首页→点击“会员管理”按钮→查看本区域的会员信息。\n");
        } else if (mFlag.equals("caozuo")) {
            text.setText("首页→点击“收益管理”按钮→进入“收益账户”页面→点击“添加银行卡”→填写开户人、银行卡号→提交，提现时选择该银行卡。\n");
        } else if (mFlag.equals("qvyutj")) {
            text.setText("首页→点击“区域统计”按钮→查看本区域的会员及车辆统计数据。\n");
        } else if (mFlag.equals("txguize")) {
            text.setText("提现金额不能超过可提现余额，提现预计隔日到账，节假日顺延；提现记录可在“收益账户”页面的“提现明细”中查看。\n");
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.contactus_details_activity;
    }
}
