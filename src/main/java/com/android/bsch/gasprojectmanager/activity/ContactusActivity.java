/*
 * Shows a contact screen whose rows and text links each start a different action when tapped.
 * onInit registers the activity as click listener for thirteen views, and onClick dispatches on
 * the view id. The phone row goes through a permission check and a confirmation dialog before
 * dialing, and the email row opens a mail composer. Another row shows a dialog that tries to open
 * an external app's launcher, and another opens SuggestionDetailsActivity. Nine links store a key
 * in flag and open Numberactivity with that key as the "FLAG" extra. Permission results come back
 * through onRequestPermissionsResult, which calls CallPhone again once the permission is granted.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.gasprojectmanager.utils.BitamaPat;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import java.util.List;

public class ContactusActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.title_tv)
	TextView title_tv;
	@Bind(R.id.phine_lay)
	RelativeLayout phine_lay;
	@Bind(R.id.youx_layout)
	RelativeLayout youx_layout;
	@Bind(R.id.kefu_qq)
	RelativeLayout kefu_qq;
	@Bind(R.id.yijian_layout)
	RelativeLayout yijian_layout;
	@Bind(R.id.ContactusActivity)
	TextView loding;
	@Bind(R.id.qvhuo)
	TextView qvhuo;
	@Bind(R.id.shouhou)
	TextView shouhou;
	@Bind(R.id.taocan)
	TextView taocan;
	@Bind(R.id.zhifu)
	TextView zhifu;
	@Bind(R.id.kucun)
	TextView kucun;
	@Bind(R.id.peisong)
	TextView peisong;
	@Bind(R.id.guanli)
	TextView guanli;
	@Bind(R.id.imgview)
	CropImageView imgview;
	@Bind(R.id.txguize)
	TextView txguize;

	/**
	 * Holds the key of the last tapped link and starts empty. intentMethod reads it, so each case
	 * sets it before calling that method.
	 */
	String flag = "";
	@Override
	public void onCreateView(Bundle savedInstanceState) {

		// The image is decoded by BitamaPat.readBitMap from R.drawable.user_back and handed to the
		// CropImageView as a bitmap.
		imgview.setImageBitmap(BitamaPat.readBitMap(this,R.drawable.user_back));
		title_tv.setText("客服中心");
	}


	@Override
	protected void onInit() {
		phine_lay.setOnClickListener(this);
		youx_layout.setOnClickListener(this);
		kefu_qq.setOnClickListener(this);
		yijian_layout.setOnClickListener(this);
		loding.setOnClickListener(this);
		qvhuo.setOnClickListener(this);
		shouhou.setOnClickListener(this);
		taocan.setOnClickListener(this);
		zhifu.setOnClickListener(this);
		kucun.setOnClickListener(this);
		txguize.setOnClickListener(this);
		peisong.setOnClickListener(this);
		guanli.setOnClickListener(this);
	}
	@Override
	protected int getRootViewId() {
		return R.layout.contac_us_activity;
	}

	private String qqNum = "100000000";
	@Override
	public void onClick(View v) {
		// Ids not listed in this switch fall through with no action.
		switch (v.getId()) {
			case R.id.phine_lay:
				CallPhone();
				break;
			case R.id.youx_layout:
				// ACTION_SENDTO with a mailto: URI limits the handlers to mail apps, and the
				// extras prefill the subject and body. If no app can handle it, the exception is
				// only logged.
				Intent data =new Intent(Intent.ACTION_SENDTO);
				data.setData(Uri.parse("mailto:service@support.example"));
				data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
				data.putExtra(Intent.EXTRA_TEXT, "这是内容");
				try {
					startActivity(data);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				break;
			case R.id.kefu_qq:
				// NoDoubleClickUtils.isDoubleClick keeps a quick second tap from opening a second
				// dialog; its timing rule lives in that class.
				if(!NoDoubleClickUtils.isDoubleClick()) {
					new CustomDialog.Builder(this)
							.setMessage("微信服务号：demo-service")
							.setNegativeButton("去关注", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									try {
										Intent intent = new Intent(Intent.ACTION_MAIN);
										// The explicit package and component target one external
										// app's launcher activity. If that app is absent,
										// startActivity throws and the catch shows a short toast
										// instead.
										ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
										intent.setPackage("com.tencent.mm");
										intent.addCategory(Intent.CATEGORY_LAUNCHER);
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intent.setComponent(cmp);
										startActivity(intent);
									} catch (Exception e) {
										e.printStackTrace();
										ToastUtils.showToastShort(ContactusActivity.this, "请检查是否安装微信");
									}
								}
							})
							.setPositiveButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})
							.build()
							.show();

				}
				break;
			case R.id.yijian_layout:
				Intent intent = new Intent(this, SuggestionDetailsActivity.class);
				startActivity(intent);
				break;
			case R.id.ContactusActivity:
				flag = "ContactusActivity";
				intentMethod();
				break;
			case R.id.qvhuo:
				flag = "qvhuo";
				intentMethod();
				break;
			case R.id.shouhou:
				flag = "shouhou";
				intentMethod();
				break;
			case R.id.taocan:
				flag = "taocan";
				intentMethod();
				break;
			case R.id.zhifu:
				flag = "zhifu";
				intentMethod();
				break;
			case R.id.kucun:
				flag = "kucun";
				intentMethod();
				break;
			case R.id.txguize:
				flag = "txguize";
				intentMethod();
				break;
			case R.id.peisong:
				flag = "peisong";
				intentMethod();
				break;
			case R.id.guanli:
				flag = "guanli";
				intentMethod();
				break;

		}
	}
	/**
	 * Sends the current flag as the "FLAG" extra. For example, tapping the shouhou link sets flag
	 * to "shouhou", and Numberactivity receives FLAG="shouhou".
	 */
	private void intentMethod(){
		Intent intent = new Intent(this, Numberactivity.class);
		intent.putExtra("FLAG",flag);
		startActivity(intent);
	}
	/**
	 * Request code for the CALL_PHONE permission request; onRequestPermissionsResult matches on it
	 * to resume the call flow.
	 */
	protected static final int DYNAMIC_CALL_PHONE = 0x65;
	public void CallPhone() {
		// Without the permission, this branch only asks for it and returns. The dialog appears
		// later, when onRequestPermissionsResult sees a grant and calls CallPhone again.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.CALL_PHONE},
					DYNAMIC_CALL_PHONE);
		} else {
			if (!NoDoubleClickUtils.isDoubleClick()) {
				//弹出对话框确定的客服电话号码好
				new CustomDialog.Builder(this)
						.setMessage("客服电话：010-12345678")
						.setNegativeButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// ACTION_CALL needs CALL_PHONE, so the permission is checked again
								// at the moment of dialing. If it is not granted, the tap only
								// closes the dialog.
								Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "01012345678"));
								if (ActivityCompat.checkSelfPermission(ContactusActivity.this,
										Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
									startActivity(intent);
								}
							}
						})
						.setPositiveButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.build()
						.show();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case DYNAMIC_CALL_PHONE:
				// An empty grantResults array counts as no answer. Only a grant of the single
				// requested permission retries CallPhone, so a denial leaves the screen as it was.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					CallPhone();
				}
				break;
		}
	}
	/**
	 * 判断qq是否可用
	 */
	public static boolean isQQClientAvailable(Context context) {
		// Walks every installed package and returns true at the first name that matches either of
		// two package names, ignoring case. A null list or no match gives false.
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return false;
	}

}
