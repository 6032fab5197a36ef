/*
 * Home screen for the oil company role and the base of BlhGasManagerCenter. onCreateView tints the
 * status bar and publishes the static reference. onInit shows the title and the stored user name,
 * then asks the server for the latest version. When that version is newer, a dialog offers a
 * download through DownLoadService. Tile taps go through onClick, and scanning needs camera
 * permission. The back key follows the same rules as the other home screens: a mandatory pending
 * update blocks exit, otherwise two presses within two seconds exit.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.StatusBarCompat;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.DownLoadService;

import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;

/**
 * 油企（oil_company）首页：扫一扫（会员加油券码）、收益账户、客服中心、设置。
 * 进入时检查版本，返回键按两次退出。
 */
public class GasCenter extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.user_name_tv)
    TextView user_name_tv;

    /**
     * 退出登录时由 SignOutWindowImpl 关闭
     */
    public static GasCenter mGasCenter;

    /**
     * Request code passed to EasyPermissions when asking for the camera.
     */
    private static final int REQUEST_CAMERA_PERM = 101;
    /**
     * mBackVersion is the server version and mVersion is the installed one. Both stay null until a
     * usable response arrives, so onKeyDown must check them for null.
     */
    String mVersion, mBackVersion;
    /**
     * 后台的 isNecessary，"0" 为必须更新
     */
    String isnessary;

    @Override
    protected int getRootViewId() {
        return R.layout.gas_center;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StatusBarCompat.compat(this, Color.WHITE);
        mGasCenter = this;
    }

    @Override
    protected void onInit() {
        title_tv.setText(getString(R.string.gas_center_title));
        user_name_tv.setText(SharedPreferenceUtil.getInstance().getUserSharedPre("User_Name"));
        // Unlike the city screen, there is no flag here, so every onInit call sends a new version
        // request.
        getVersionCode();
    }

    @OnClick({R.id.gas_scan, R.id.gas_income, R.id.gas_service, R.id.gas_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gas_scan://扫一扫
                // With permission granted, the scanner opens with Flag "OIL". Otherwise only the
                // permission prompt is shown, and this branch does not open the scanner.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    startActivity(new Intent(this, ZxingActivity.class).putExtra("Flag", "OIL"));
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.gas_income://账户管理：收益账户
                launch(IncomeAcount.class);
                break;
            case R.id.gas_service://客服中心
                launch(GasContactus.class);
                break;
            case R.id.gas_setting://设置
                // FLAG is the runtime class name, so SettingActivity receives "GasCenter" or
                // "BlhGasManagerCenter" depending on which screen was tapped.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", getClass().getSimpleName()));
                break;
        }
    }

    //获取后台版本号，比当前版本高时提示更新
    private void getVersionCode() {
        Call<ResultModel<VersionModel>> call = ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
            @Override
            public void onSuccess(ResultModel<VersionModel> result) {
                final VersionModel info = result.getInfo();
                // A missing info object or an empty version leaves every field untouched, so no
                // update prompt and no back-key lock follow.
                if (info == null || info.getVersion() == null || info.getVersion().length() == 0) {
                    return;
                }
                isnessary = info.getIsNecessary();
                //逐段按数字比较
                mBackVersion = info.getVersion();
                mVersion = getVersion();
                // Only a strictly newer server version shows the dialog. An equal version shows
                // nothing.
                if (VersionCode.isNewer(mBackVersion, mVersion)) {
                    new CustomDialog.Builder(GasCenter.this)
                            .setMessage(getString(R.string.home_update_title) + info.getVersion())
                            .setCanael(isnessary)
                            .setgxMessage(info.getContent() == null ? "" : TextUtils.join("\n", info.getContent()))
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // info is final so the confirm listener can still read the
                                    // download URL after onSuccess returns.
                                    Intent downloadcenter = new Intent(GasCenter.this, DownLoadService.class);
                                    downloadcenter.putExtra("downloadurl", info.getUrl());
                                    startService(downloadcenter);
                                }
                            }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
            }
        });
    }

    //返回版本号
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // "0" is returned on any lookup failure, and isNewer then compares the server version
            // against it.
            return "0";
        }
    }

    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A mandatory update is detected only after a response has set both versions and
            // isNecessary is "0".
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null && VersionCode.isNewer(mBackVersion, mVersion)) {
                Toast.makeText(this, getString(R.string.home_need_update), Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // Example: a press at 5000 ms sets firstTime to 5000. A press at 6800 ms (gap
                // 1800) exits. A press at 7200 ms instead (gap 2200) shows the toast again.
                if (secondTime - firstTime > 2000) {  //两次按键间隔大于2秒，不退出
                    Toast.makeText(this, getString(R.string.home_exit_again), Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                } else {
                    System.exit(0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
