/*
 * Shows one fixed help text chosen by the FLAG extra that GasContactus sends. onInit reads the
 * extra, sets the title, and compares the key with six values. A match writes that entry's text.
 * Any other key, such as guanli or txguize, leaves text as the layout defines it.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

public class GasDetails extends BaseActivity {

    String mFlag = "";

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.text)
    TextView text;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // The starting Intent must carry FLAG: getStringExtra returns null when the extra is
        // absent, and the equals calls below are made on mFlag.
        mFlag = getIntent().getStringExtra("FLAG");
        title_tv.setText("问题详情");
        if (mFlag.equals("ContactusActivity")){
            text.setText("首页→点击订单管理按钮→进入订单页面\n" +
                    "注：可以按日期 加油类别 筛选订单\n");
        }else if(mFlag.equals("qvhuo")){
            text.setText("首页→点击“账户管理”按钮→进入“收益账户”页面→收益明细。");
        }else if(mFlag.equals("shouhou")){
            text.setText("首页→点击“账户管理”按钮→进入“收益账户”页面→申请提现→确认提现（注：提现预计隔日到账，节假日顺延）。");
        }else if(mFlag.equals("taocan")){
            text.setText("首页→点击“账户管理”按钮→进入“收益账户”页面→申请提现→进入银行卡信息页面→填写信息后点击确认按钮→验证完成。");
        }else if(mFlag.equals("zhifu")){
            text.setText("首页→点击“营销管理”按钮→进入油站管理页面→点击管理按钮→选择需要修改的油号点击加号减号按钮→点击更新按钮即可发布最新油站价格。");
        }else if(mFlag.equals("kucun")){
            text.setText("首页→点击“营销管理”按钮→进入油站管理页面→点击新增管理站点按钮→按照提示要求填入对应油站信息→提交。");
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.contactus_details_activity;
    }
}
