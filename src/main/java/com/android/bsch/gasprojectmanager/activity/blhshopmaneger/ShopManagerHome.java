/*
 * Runs the shop manager home screen. It shows the stored user name and three tiles: orders, QR
 * scanning and settings. Scanning first checks the camera permission through EasyPermissions. Only
 * when it is held does it start ScanActivity for a result. onActivityResult sends a decoded string
 * (result_type 1) on to WaiZxingActivity and shows a toast for a failed decode (type 2). The
 * static instance is set in onCreateView and cleared on destroy only while it still points to this
 * activity.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WaiZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.StatusBarCompat;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 店长首页（用户 id 456）：发货订单、扫码、设置
 */
public class ShopManagerHome extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.user_name_tv)
    TextView user_name_tv;

    /**
     * 退出登录时由 SignOutWindowImpl 关闭
     */
    public static ShopManagerHome instance;

    /**
     * Request code that onActivityResult matches to recognise a scan result.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Request code passed with the camera permission prompt.
     */
    private static final int REQUEST_CAMERA_PERM = 101;

    @Override
    protected int getRootViewId() {
        return R.layout.shop_manager_home;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StatusBarCompat.compat(this, Color.WHITE);
        // Registered here, so the static instance is available for as long as this activity lives.
        instance = this;
    }

    @Override
    protected void onInit() {
        title_tv.setText(getString(R.string.shop_home_title));
        // Shows the "User_Name" value kept in preferences.
        user_name_tv.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name"));
    }

    @OnClick({R.id.shop_orders, R.id.shop_scan, R.id.shop_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_orders://发货订单
                launch(SendOrderList.class);
                break;
            case R.id.shop_scan://扫码
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    startActivityForResult(new Intent(this, ScanActivity.class), REQUEST_SCAN);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.shop_setting://设置
                // Opens settings with FLAG set to "ShopManagerHome" to identify the caller.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "ShopManagerHome"));
                break;
        }
    }

    /**
     * 扫码结果交给扫描结果页显示
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without extras, such as a scan cancelled with no data,
        // are ignored.
        if (requestCode != REQUEST_SCAN || data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Any result_type other than 1 or 2 does nothing.
        if (bundle.getInt("result_type") == 1) {
            startActivity(new Intent(this, WaiZxingActivity.class).putExtra("zxing", bundle.getString("result_string")));
        } else if (bundle.getInt("result_type") == 2) {
            ToastUtils.showToastShort(this, "解析二维码失败");
        }
    }
}
