/*
 * Home screen for the city operations-center role, built on the province center's layout.
 * onCreateView publishes the activity in the static instance field and hides the back button.
 * onInit colours the three round tile icons, sets the title from the stored area name and, while
 * flag is 0, asks the server for the latest app version. If the server's version is newer, a
 * dialog offers a download through DownLoadService. A mandatory update ("0") then blocks the back
 * key from exiting. Tile taps arrive at onClick, which opens the matching screen.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.gasprojectmanager.activity.PublicenvoyWebviewActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CircleImageView;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.DownLoadService;

import retrofit2.Call;

/**
 * 市运营中心首页（ident "city"）：与省中心同一布局；库存中心、调入、调出、查询库存、收益、设置、客服、消息。
 */
public class CityCenterActivity extends BaseActivity {
    @Bind(R.id.title_text)
    TextView title;
    @Bind(R.id.back_button)
    ImageView back;
    @Bind(R.id.yqhan)
    RelativeLayout yqhan;
    @Bind(R.id.look_order_text)
    CircleImageView lookOeder;
    @Bind(R.id.look_stock_text)
    CircleImageView lookStock;
    @Bind(R.id.setting)
    CircleImageView setting;
    /**
     * Set in onCreateView and cleared in onDestroy only while it still points at this activity.
     * This keeps a newer instance from being wiped when an older one is destroyed.
     */
    public static CityCenterActivity instance;
    /**
     * mBackVersion is the server's version and mVersion is the installed one. Both stay null until
     * a usable version response arrives, which is why onKeyDown checks them for null.
     */
    String mVersion, mBackVersion;
    /**
     * The server's isNecessary value. onKeyDown treats "0" as a mandatory update, and the value is
     * also passed to the dialog's setCanael.
     */
    String isnessary;
    /**
     * Becomes 1 once the user accepts the download. onInit then skips the version request.
     */
    int flag = 0;
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. 0 means the first
     * press always counts as a first press.
     */
    private long firstTime = 0;

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        back.setVisibility(View.GONE);
    }

    @Override
    protected void onInit() {
        setting.setNameColor(R.color.white);
        lookOeder.setNameColor(R.color.white);
        lookStock.setNameColor(R.color.white);
        // Preference key used exactly as stored. When it is missing or empty, the layout's own
        // title text stays.
        String area = SharedPreferenceUtil.getInstance().getUserSharedPre("city_namw");
        if (area != null && !"".equals(area)) {
            title.setText(area + "运营中心");
        }
        if (flag == 0) {
            getVersionCode();
        }
    }

    //获取版本号，后台版本高时提示更新
    private void getVersionCode() {
        // On API 26 and above, if the app may not install packages, install permission is
        // requested through the application's current activity. The version request below is sent
        // either way.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        Call<ResultModel<VersionModel>> call = ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
            @Override
            public void onSuccess(final ResultModel<VersionModel> model) {
                // A missing info object, or a missing or empty version, ends here without storing
                // anything. onKeyDown then falls back to the double-press exit.
                if (model.getInfo() == null || model.getInfo().getVersion() == null || model.getInfo().getVersion().length() == 0) {
                    return;
                }
                isnessary = model.getInfo().getIsNecessary();
                //按点分段逐段比较
                mBackVersion = model.getInfo().getVersion();
                mVersion = getVersion();
                // The dialog appears only when the server version is newer and NoDoubleClickUtils
                // does not report a double click. In that second case this response shows no
                // dialog.
                if (VersionCode.isNewer(mBackVersion, mVersion) && !NoDoubleClickUtils.isDoubleClick()) {
                    // Any comma in the joined release notes becomes a line break, including commas
                    // inside a single note.
                    String replaceStr = ProvinceCenterActivity.listToString(model.getInfo().getContent()).replace(',', '\n');
                    new CustomDialog.Builder(CityCenterActivity.this).setMessage("检测版本更新" + model.getInfo().getVersion()).setgxMessage(replaceStr).setCanael(isnessary).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Setting flag keeps later onInit calls from prompting again while the
                            // download runs.
                            flag = 1;
                            dialog.dismiss();
                            Intent service = new Intent(CityCenterActivity.this, DownLoadService.class);
                            service.putExtra("downloadurl", model.getInfo().getUrl());
                            startService(service);
                            // A second dialog, with setCanael("0"), tells the user to wait while
                            // the service downloads and installs.
                            new CustomDialog.Builder(CityCenterActivity.this).setMessage("正在更新，请稍等...").setCanael("0").setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。").build().show();
                        }
                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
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
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // This fallback text is what isNewer compares against the server version when the
            // package lookup fails.
            return "未能获取当前版本号";
        }
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected int getRootViewId() {
        // Reuses the province layout, so this screen has the same view ids as
        // ProvinceCenterActivity.
        return R.layout.province_center_layout;
    }

    @OnClick({R.id.service_img, R.id.iv_massess_img, R.id.layout_order, R.id.layout_setting, R.id.lay_gl, R.id.diaoru_rly, R.id.diaochu, R.id.layout_kucun, R.id.yqhan})
    public void onClick(View view) {
        // Some targets open through launch. Others need an Intent with extras that tell the target
        // screen which role or entry point it serves.
        switch (view.getId()) {
            case R.id.layout_order://库存中心
                launch(StockCenter.class);
                break;
            case R.id.diaoru_rly://调入
                launch(AllocationInActivity.class);
                break;
            case R.id.diaochu://调出
                launch(CalloutActivity.class);
                break;
            case R.id.layout_kucun://查询库存
                // "shouy" is the FLAG value RegionWebView receives for the stock query.
                startActivity(new Intent(this, RegionWebView.class).putExtra("FLAG", "shouy"));
                break;
            case R.id.layout_setting://设置
                // FLAG "city" tells SettingActivity which role opened it.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "city"));
                break;
            case R.id.service_img://客服
                launch(PcContactusActivity.class);
                break;
            case R.id.iv_massess_img://信息中心
                // The info centre gets fixed source, ingress and rule extras for this role.
                Intent intentmassess = new Intent(this, InformationCentreActivity.class);
                intentmassess.putExtra("source", "1");
                intentmassess.putExtra("ingress", "2");
                intentmassess.putExtra("rule", "101");
                startActivity(intentmassess);
                break;
            case R.id.lay_gl://收益
                launch(IncomeAcount.class);
                break;
            case R.id.yqhan://邀请函
                startActivity(new Intent(this, PublicenvoyWebviewActivity.class).putExtra("FLAG", "city"));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here and never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a mandatory newer version is pending, back only shows a toast and never exits.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null && VersionCode.isNewer(mBackVersion, mVersion)) {
                Toast.makeText(this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // Example: a press at 10000 ms shows the toast and sets firstTime to 10000. A
                // press at 11500 ms (gap 1500) exits. A press at 12500 ms instead (gap 2500) shows
                // the toast again and resets firstTime.
                if (secondTime - firstTime > 2000) {  //两次按键间隔大于2秒不退出
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                } else {
                    // Ends the whole process rather than just finishing this activity.
                    System.exit(0);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
