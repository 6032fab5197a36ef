/*
 * Shows a fixed answer text chosen by the "FLAG" string extra of the launching intent. onInit
 * reads the extra, sets the title and compares the key against a chain of string tests, each
 * mapped to one text. Both "jiayou" and "txguize" give the same text. A key with no match leaves
 * the text view as the layout defines it.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

public class ContactusDetailsActivity extends BaseActivity{

	@Bind(R.id.title_tv)
	TextView title_tv;
	@Bind(R.id.text)
	TextView text;
	String mFlag = "";
	/**
	 * Read from the user shared preferences under the key "ident" when the instance is
	 * constructed, before onCreate runs.
	 */
	String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");

	@Override
	public void onCreateView(Bundle savedInstanceState) {

	}

	@Override
	protected void onInit() {
		// The key comes only from the intent. For example, FLAG="taocan" fails the first two tests
		// and matches the third branch.
		mFlag =  getIntent().getStringExtra("FLAG");
		title_tv.setText("问题详情");
		if (mFlag.equals("jifen")){
			text.setText("首页→点击“会员邀请函”→进入会员邀请函详情页面即可看到会员邀请码");
		}else if (mFlag.equals("shouhou")){
			text.setText("首页→点击“公益使者管理” （可按直属、间接、终端进行筛选）");
		}else if (mFlag.equals("taocan")){
			text.setText("首页→点击“公益使者管理”→点击右上方“统计”可查看直属公益使者、间接公益使者、终端公益使者的数据统计。");
		}else if (mFlag.equals("zhifu")){
			text.setText("首页→点击“账户管理”按钮→ “收益账户”页面→收益明细（可按当天、七天、一个人和更多进行筛选；）");
		}else if (mFlag.equals("jiayou") || mFlag.equals("txguize")){
			text.setText("首页→点击“账户管理”按钮→进入“收益账户”页面→申请提现→确认提现（注：提现预计隔日到账，节假日顺延）\n如何绑定银行卡？\n\n注：申请提现页面显示：中国建设银行的账户、提现金额（可用余额、可提现余额、正在提现余额、累计收入、累计提现）、确认提现及常见问题。");
		}else if (mFlag.equals("huibi")){
			text.setText("首页→点击“会员管理” （可按订单数量、已使用产品数量、消费金额进行升降筛选）");
		}else if (mFlag.equals("chongzhi")){
			text.setText("首页→点击“会员管理”→ 点击要查看的会员→进入会员数据统计页面可查看会员的产品购买数量、会员扫码支数、购买套餐数量、预约取货数量及车辆体检报告");
		}else if (mFlag.equals("chejian")){
			text.setText("首页→点击“会员管理”→点击右上方“统计”可查看注册会员、激活会员、订单数量、预约取货数量、新人优享套餐购买数量、汇喜套餐购买数量的数据统计。");
		}else if (mFlag.equals("shiyong")){
			text.setText("首页→点击“设置”→ 点击“修改资料”即可修改公益使者的姓名、性别、手机号、地址等信息。");
		}
	}

	@Override
	protected int getRootViewId() {
		return R.layout.contactus_details_activity;
	}
}
