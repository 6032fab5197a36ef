/*
 * Shows a fixed help screen. onInit writes a heading, a title and one long block of
 * question-and-answer text into the three bound TextViews. No network request or user input is
 * involved.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 常见问题
 */
public class CommonproblemActivity extends BaseActivity {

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


        text_count1.setText("常见问题:");
        title_tv.setText("常见问题");
        // All three questions sit in one string literal, split into paragraphs by blank lines and
        // indented with full-width spaces, so changing the text means editing this literal.
        text_count.setText("问题一：营养液应该怎么使用？\n\n" +
                "添加比例：每瓶营养液可兑60L汽油\n\n" +
                "使用方法：\n\n　　1、每次加油前，先将营养液摇匀后倒入油箱，然后再加油，可以使营养液与汽油充分混匀，达到最佳效果。\n\n　　2、晚上加油使" +
                "用最佳，第二天开车会更加强劲有力更加省油。\n\n　　3、油箱油量剩1/4左右时（不要等油箱亮灯）就加油，常保油箱和油管内有充" +
                "裕的生物酶。每10支营养液为一个周期，使用完10支营养液后可到任一“星驰联盟爱车健康驿站“为爱车进行体检、更换润滑油及享受其它专享服务。" +"\n\n问题二：A套餐的使用流程是什么？\n\n　　您在购买本套餐之后，将获取10个车辆积分（此时积分处于未激活状态）。" +
                "每扫描一\n\n支星驰宝®车用营养液外包装上的二维码，即可激活1个车辆积分。当您拥有10个已激活车辆积分后，可选择并前往星驰联盟爱车健" +
                "康驿站（即星驰联盟合作汽修厂）" +
                "享受润滑油保养服务和车辆健康体检。\n\n问题三：个人积分可以兑换什么奖品？\n\n　　您可以使用积累的个人积分进行查看天气情况、车辆违章" +
                "情况，也可以在兑换中心进" +
                "行礼品的兑换，包括：车贴、雨刮刷、洗车券、香片、USB车充、头枕等等，更多精美礼品持续更新中···");


    }

    @Override
    protected int getRootViewId() {
        // This layout must contain text_count, title_tv and text_count1, or binding fails before
        // onInit runs.
        return R.layout.changjian_wenti_item;
    }


}
