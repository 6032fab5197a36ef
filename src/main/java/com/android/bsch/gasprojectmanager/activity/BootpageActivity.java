/*
 * Works as a launch screen that chooses between guide pages and the welcome screen. When it is not
 * the root of its task, onCreate finishes at once. Otherwise judgeIsFirstLogin loads the installed
 * versionCode and the version saved under "preVersion" in the "firststart" preferences. If the two
 * differ, as on a first install or an upgrade, four scaled guide images become fragments in a
 * ViewPager, and the current version is saved. If they match, the screen starts WelcomeActivity
 * and finishes. The pause and resume hooks report the lifecycle to JPush.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;

import cn.jpush.android.api.JPushInterface;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.welcome.WelcomeActivity;
import com.android.bsch.gasprojectmanager.adapter.MyFragmentPageAdapter;
import com.android.bsch.gasprojectmanager.utils.PathUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BootpageActivity extends FragmentActivity {

	private Context context;
	private int curVersion;
	private int preVersion;
	private FragmentManager manager;
	private ViewPager viewPage;
	private MyFragmentPageAdapter myFragmentPageAdapter;
	private SharedPreferences isFirstSPF;
	private List fragList;
	private boolean isabout=false;
	private List<Fragment> fragmentList;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// isTaskRoot is false when this activity is not the first in its task, for example when
		// the app is started again while its task already exists; finishing then returns the user
		// to that task.
		if (!isTaskRoot()) {
			System.out.println("++++++++++1+++++++++");
			finish();
			return;
		}else{
			setContentView(R.layout.bootpaget_activity);
			System.out.println("++++++++++2+++++++++");
			viewPage = (ViewPager)findViewById(R.id.am_viewPager);
			context = this;
			isabout = getIntent().getBooleanExtra("isabout",false);
			System.out.println("++++++++++3+++++++++");
			judgeIsFirstLogin();
			System.out.println("++++++++++4+++++++++");
			// With nothing saved, preVersion is -1, so a first launch always differs from
			// curVersion.
			if (preVersion != curVersion) {
				System.out.println("++++++++++5+++++++++");
				initFragment(WelcomeActivity.class, readBitMap(BootpageActivity.this,R.mipmap.welcom1),
				readBitMap(BootpageActivity.this,R.mipmap.welcome2),
				readBitMap(BootpageActivity.this,R.mipmap.welcome3),
				readBitMap(BootpageActivity.this,R.mipmap.welcome4));
				// The version is saved as soon as the guides are built, so they appear once per
				// version even if the user leaves before the last page.
				isFirstSPF.edit().putInt("preVersion", curVersion).commit();
			} else {
				System.out.println("++++++++++6+++++++++");
				startActivity(new Intent(context,WelcomeActivity.class));
				finish();
			}
		}
	}

	/**读取当前版本号和上次启动时保存的版本号*/
	private void judgeIsFirstLogin() {
		isFirstSPF = getSharedPreferences("firststart", 0);
		System.out.println("++++++++++7+++++++++");
		PackageInfo packageInfo = null;
		System.out.println("++++++++++8+++++++++");
		try {
			System.out.println("++++++++++9+++++++++");
			packageInfo = getPackageManager().getPackageInfo(getPackageName(),
					0);
			System.out.println("++++++++++10+++++++++");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		curVersion = packageInfo.versionCode;
		preVersion = 0;
		try {
			// The default of -1 is returned when no version has been saved yet.
			preVersion = isFirstSPF.getInt("preVersion", -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**四张引导图各一页，最后一页进入 activityClass*/
	private void initFragment(Class activityClass, Bitmap page1, Bitmap page2, Bitmap page3, Bitmap page4) {
		fragmentList = new ArrayList<Fragment>();
		fragmentList.add(GuideFragment.newInstance(page1, null));
		fragmentList.add(GuideFragment.newInstance(page2, null));
		fragmentList.add(GuideFragment.newInstance(page3, null));
		// Only the last page gets the target activity class; the other three pages get null.
		fragmentList.add(GuideFragment.newInstance(page4, activityClass));
		myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
		viewPage.setAdapter(myFragmentPageAdapter);
	}

	//按屏幕尺寸计算缩放比例读取图片资源
	public Bitmap readBitMap(Context context, int resId){
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// This first pass reads only the image's width and height without allocating pixels.
		opt.inJustDecodeBounds = true;
		InputStream is = context.getResources().openRawResource(resId);
		BitmapFactory.decodeStream(is, null, opt);
		PathUtils.closeQuietly(is);
		int imageWidth = opt.outWidth;
		int imageHeight = opt.outHeight;
		Display dp = getWindowManager().getDefaultDisplay();
		int screenWidth = dp.getWidth();
		int screenHeight = dp.getHeight();
		int scale = 1;
		// The divisions are integer divisions. A 3000x2000 image on a 1080x1920 screen gives
		// scaleWidth 2 and scaleHeight 1, so scale becomes 2. An image smaller than the screen
		// gives 0 for both, so scale stays 1.
		int scaleWidth = imageWidth / screenWidth;
		int scaleHeight = imageHeight / screenHeight;
		if (scaleHeight >= scaleWidth && scaleHeight >= 1) {
			scale = scaleHeight;
		} else if (scaleWidth >= scaleHeight && scaleWidth >= 1) {
			scale = scaleWidth;
		}
		// The decoder treats inSampleSize as a power of two and rounds other values down, so 3
		// acts as 2.
		opt.inSampleSize = scale;
		opt.inJustDecodeBounds = false;
		is = context.getResources().openRawResource(resId);
		Bitmap bm = BitmapFactory.decodeStream(is, null, opt);
		PathUtils.closeQuietly(is);
		return bm;
	}




	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

}
