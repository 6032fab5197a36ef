/*
 * Fills the title and two text views with fixed rule text in onInit, while onCreateView does
 * nothing. The three views come from the matching binder and must be bound before onInit uses
 * them.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

public class IntegralruleActivity extends BaseActivity{
    @Bind(R.id.title_tv) TextView title_tv;
    @Bind(R.id.text_count1) TextView text_count1;
    @Bind(R.id.text_count) TextView text_count;
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText("个人积分规则");
        text_count1.setText("个人积分规则：");
        // The rule text is a single string. Each "\n\n" pair leaves a blank line between
        // paragraphs, and the leading full-width spaces indent them.
        String text_count_str= "用户点击个人积分，进入个人积分页面：\n" +
                "\n" +
                "个人积分页面显示为个人积分消耗，获得的详细记录：\n" +
                "\n" +
                "　　用户随机进入成长树界面或在成长树界面浇水，可随机出现金色小气球，点击后和随机获得一到十个人积分\n" +
                "\n" +
                "　　用户可进行相应的操作获得个人积分如：签到，论坛里的发帖，评论，加精，被赞，点赞，帖子分享，帖子被分享等。\n" +
                "\n" +
                "　　个人积分在相应的情况下会减少如：主帖被删/被举报，评论被删/被举报，查询车辆违章和积分在成长树的兑换中心，兑换相关物品";
        text_count.setText(text_count_str);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.jifen_item;
    }
}
