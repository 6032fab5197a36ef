/*
 * Shows a fixed after-sale service page. getRootViewId picks the layout, and onInit writes a
 * label, a title and a multi-paragraph body into the three bound TextViews. The fields must
 * already be bound when onInit runs, because it writes to them without null checks.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

/**
 * 售后服务
 */
public class AftersaleserviceActivity extends BaseActivity {

  @Bind(R.id.text_count)
  TextView text_count;
  @Bind(R.id.title_tv) TextView title_tv;
  @Bind(R.id.text_count1) TextView text_count1;
  /**
   * Left empty: all of this screen's setup happens in onInit.
   */
  @Override
  public void onCreateView(Bundle savedInstanceState) {
  }

  @Override
  protected void onInit() {
    text_count1.setText("售后服务:");
    title_tv.setText("售后服务");
    // The body holds three numbered paragraphs separated by blank lines, each indented with two
    // full-width spaces so it lines up with Chinese text.
    text_count.setText("购买完产品后，我们将提供以下售后服务：\n" +
            "\n" +
            "　　1.客户热线：当您购买的产品或服务出现了问题，您可以拨打官方顾客热线：400-1234567进行问题的提出或者投诉。我们将及时就您提出的问题及投诉进行处理。\n" +
            "\n" +
            "　　2.订单变更：当客户出现订单异常需要变更时，可以在领取产品前随时变更或取消订单，如果出现其他问题，可拨打客户热线，将问题反馈。\n" +
            "\n" +
            "　　3.退换货：客户在领取产品后提出退换货要求，需要提供产品质量问题的图文申请，经过后台审核后，会有专门负责人员与您联系具体的退换货细节。");
  }

  @Override
  protected int getRootViewId() {
    // This layout must contain text_count, title_tv and text_count1, because the binder requires
    // all three.
    return R.layout.shouhuo_item;
  }
}
