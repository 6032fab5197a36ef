/*
 * Runs the home screen of a regional operations center and links location lookup, an app-update
 * check and navigation. The views are filled in by ButterKnife.bind in onCreate. onCreateView
 * keeps a static reference to the activity and builds the location presenter. onInit shows the
 * stored city name as the title, or else asks for permissions, after which the presenter locates
 * once and stops on success or failure. It then asks the server for its latest version, and a
 * newer one brings up a dialog that can start DownLoadService. The server's isNecessary value and
 * the two version strings later decide whether the back key can exit.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.interfaces.LocationView;
import com.android.bsch.gasprojectmanager.model.BaiduPositioning;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.LocationPresenter;
import com.android.bsch.gasprojectmanager.presenter.LocationPresenterImpl;
import com.android.bsch.gasprojectmanager.ui.CircleImageView;
import com.android.bsch.gasprojectmanager.ui.CircleLayout;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.DownLoadService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Implements LocationView so that LocationPresenterImpl can report its result back through
 * LocationSuccess and LocationFail.
 */
public class ProvinceCenterActivity extends BaseActivity implements LocationView {
    @Bind(R.id.title_text)
    TextView title;
    @Bind(R.id.back_button)
    ImageView back;
    @Bind(R.id.city_text)
    TextView city;


    @Bind(R.id.look_order_text)
    CircleImageView lookOeder;
    @Bind(R.id.look_stock_text)
    CircleImageView lookStock;
    @Bind(R.id.setting)
    CircleImageView setting;
    @Bind(R.id.main_circle_layout)
    CircleLayout main_circle_layout;
    LocationPresenter locationPresenter;

    /**
     * Starts as an empty BaiduPositioning and is replaced only when a location fix succeeds.
     */
    private BaiduPositioning baiduPositioning;
    // 记录发出权限申请的标记标位
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Request code for the install-packages permission, kept apart from SDK_PERMISSION_REQUEST so
     * that the two results can be told apart.
     */
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Gathers one text line for each optional permission for which addPermission returned true.
     */
    private String permissionInfo;
    @Bind(R.id.layout_kucun)
    RelativeLayout mKucun;
    @Bind(R.id.layout_order)
    RelativeLayout mOeder;
    @Bind(R.id.layout_setting)
    RelativeLayout mSetting;
    /**
     * Set in onCreateView and cleared in onDestroy, and onBackPressed finishes the activity
     * through it.
     */
    public static ProvinceCenterActivity instance;
    @Bind(R.id.diaoru_rly)
    RelativeLayout diaoru_rly;
    
    @Bind(R.id.diaochu)
    RelativeLayout diaochu;
    
    @Bind(R.id.tianchong)
    RelativeLayout tianchong;
    @Bind(R.id.yqhan)
    RelativeLayout yqhan;
    /**
     * mVersion is the installed versionName and mBackVersion is the server's version. Both stay
     * null until a reply arrives that carries a non-empty version, which onKeyDown checks for.
     */
    String mVersion, mBackVersion;
    /**
     * fTime and isExit drive the 2.5-second double-press window in exit().
     */
    private long fTime;
    private boolean isExit;
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        
        // Hiding back_button means its case in onClick only runs if the view is made visible
        // again.
        back.setVisibility(View.GONE);
        locationPresenter = new LocationPresenterImpl(this, this);
        baiduPositioning = new BaiduPositioning();
    }
    
    @Override
    protected void onInit() {
        // The cast assumes mOeder sits inside a LinearLayout; with any other parent it throws
        // ClassCastException.
        LinearLayout.LayoutParams paramTest = (LinearLayout.LayoutParams) mOeder.getLayoutParams();
        paramTest.leftMargin = 0;
        mOeder.setLayoutParams(paramTest);
        yqhan.setVisibility(View.GONE);
        
        
        // setNameColor is handed a color resource id, not a resolved color value.
        setting.setNameColor(R.color.white);
        lookOeder.setNameColor(R.color.white);
        lookStock.setNameColor(R.color.white);
    
        // The preference key is read exactly as spelled. A null or empty result skips the title
        // and starts the permission and location flow instead, e.g. "" fails the first test and
        // null fails the second.
        String area= SharedPreferenceUtil.getInstance().getUserSharedPre("city_namw");
        if (!"".equals(area) && area != null)
        {
            title.setText(area+"运营中心");
        }else {
            getPersimmions();
        }
        // flag becomes 1 once the user accepts the update, so any later onInit call skips a second
        // version check.
        if (flag == 0)
            getVersionCode();
    }
    /**
     * Holds the server's isNecessary value. The value "0" makes onKeyDown refuse to exit while a
     * newer version exists.
     */
    String isnessary;
    int flag = 0;
/**
 * On Android O and later it first asks for install permission if the app cannot request installs.
 * That request is made on BaseApplication.getAppActivity(), so its result goes to that activity,
 * and this class's onRequestPermissionsResult only handles code 127.
 */
private void getVersionCode() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        boolean b = getPackageManager().canRequestPackageInstalls();
        if (!b) {
            ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{android.Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
        }
    }
    
    Call<ResultModel<VersionModel>> call;
    
        call = ApiService.newInstance().getApiInterface().getVersion("","", VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());

    
    call.enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
        @Override
        public void onSuccess(final ResultModel<VersionModel> stringBaseCommonModel) {
            // isnessary is stored even when the reply carries no version, so onKeyDown can see it
            // early. Its exit block still needs both version strings to be set.
            isnessary = stringBaseCommonModel.getInfo() != null ? stringBaseCommonModel.getInfo().getIsNecessary() : null;
            if (stringBaseCommonModel.getInfo() != null && stringBaseCommonModel.getInfo().getVersion() != null && stringBaseCommonModel.getInfo().getVersion().length() > 0) {
                mBackVersion = stringBaseCommonModel.getInfo().getVersion();
                mVersion = getVersion();
                System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);
                // isNewer compares the server version against the installed one. If getVersion
                // failed, the installed value is its fallback text.
                if (VersionCode.isNewer(mBackVersion, mVersion)) {
                    // Joins the change notes with commas and then turns every comma into a
                    // newline, so each note gets its own line. For example ["fix a","add b"]
                    // becomes "fix a\nadd b", and commas inside a single note also break its line.
                    String replaceStr = listToString(stringBaseCommonModel.getInfo().getContent()).replace(',', '\n');
                    // NoDoubleClickUtils keeps a second reply that arrives close behind from
                    // stacking another dialog.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        // The negative button starts the download and the positive one only
                        // dismisses. setCanael receives the server's isNecessary value.
                        new CustomDialog.Builder(ProvinceCenterActivity.this).setMessage("检测版本更新" + stringBaseCommonModel.getInfo().getVersion()).setgxMessage(replaceStr).setCanael(stringBaseCommonModel.getInfo().getIsNecessary()).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                flag = 1;
                                dialog.dismiss();
                                // DownLoadService receives the server URL under the "downloadurl"
                                // extra.
                                Intent service = new Intent(ProvinceCenterActivity.this, DownLoadService.class);
                                service.putExtra("downloadurl", stringBaseCommonModel.getInfo().getUrl());
                                startService(service);
                                new CustomDialog.Builder(ProvinceCenterActivity.this).setMessage("正在更新，请稍等...").setCanael("0").setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）").build().show();
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
                    }
                }
            }
        }
    });
}
    
    
    /**
     * Joins the items with commas between them and none at the start or end. null gives null, an
     * empty list gives "", and ["x","y","z"] gives "x,y,z".
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }
    /**
     * Removes the first occurrence of keyword, e.g. ("abcde","cd") gives position 2 and length 2,
     * so "ab"+"e" = "abe". If keyword is absent, indexOf returns -1 and substring(0,-1) throws
     * StringIndexOutOfBoundsException.
     */
    public String getString(String text, String keyword) {
        int postion = text.indexOf(keyword);
        int length = keyword.length();
        int Length = text.length();
        String newString = text.substring(0, postion) + text.substring(postion +length, Length);
        return newString;
    }
    /**
     * Returns the package versionName. On any exception it returns a fixed message, which callers
     * then pass on as if it were a version string.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }


    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.province_center_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills every @Bind field through the
        // ProvinceCenterActivity$$ViewBinder lookups.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The ids here match the six views that the binder gives click listeners to, and any other id
     * falls through the switch.
     */
    @OnClick({R.id.service_img ,R.id.iv_massess_img, R.id.layout_order, R.id.layout_setting, R.id.back_button,R.id.lay_gl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button://返回
                finish();
                break;
            case R.id.layout_order://库存
    
    
                launch(StockCenter.class);
                break;
            case R.id.layout_setting://设置
                // FLAG "province" tells SettingActivity which center opened it.
                startActivity(new Intent(this, SettingActivity.class).putExtra("FLAG", "province"));
                break;
            case R.id.service_img://客服
                Intent intent2lianxi = new Intent(this, ServiceCenterWeb.class);
                intent2lianxi.putExtra("type", "4");
                startActivity(intent2lianxi);
                break;
                
            case R.id.iv_massess_img:
                //信息中心
                Intent intentmassess = new Intent(this, InformationCentreActivity.class);
                // These three extras are the values InformationCentreActivity reads to pick what
                // it shows.
                intentmassess.putExtra("source", "1");
                intentmassess.putExtra("ingress", "2");
                intentmassess.putExtra("rule", "101");
                startActivity(intentmassess);
                
                break;
                
    
            case R.id.lay_gl:
                launch(IncomeAcount.class);
                
                break;
    
    
        }
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    @TargetApi(23)
    private void getPersimmions() {
        // Before API 23 permissions are granted at install time, so locating can start at once.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            /*
             * 读写权限和电话状态权限非必要权限(建议授予)只会申请一次，用户同意或者禁止，只会弹一次
             */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // Location starts here if nothing needs requesting, otherwise after the permission result.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                locationPresenter.onlocation();
            }
        } else {
            locationPresenter.onlocation();
        }
    }


    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts if either location permission is now granted, whatever the other
        // permissions in the result were. Other request codes are ignored here.
        if (requestCode == SDK_PERMISSION_REQUEST
                && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            locationPresenter.onlocation();
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList
                        .add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    @Override
    public void LocationSuccess(BaiduPositioning baiduPositioning) {
        // Keeps the fix and stops updates, so each location request yields one result.
        this.baiduPositioning = baiduPositioning;
        locationPresenter.unlocation();
    }

    @Override
    public void LocationFail() {
        // Stops updates on failure and keeps the previous baiduPositioning.
        locationPresenter.unlocation();
    }

    @Override
    public void onBackPressed() {
        // Exits only on the second call within 2.5 seconds. It finishes the activity through the
        // static instance, then kills the process and calls System.exit.
        if (exit()) {
            instance.finish();
            super.onBackPressed();
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }

    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 2000.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // When the server marked the update as required ("0") and its version is newer, the
            // back key only shows a prompt to update and never exits.
            if("0".equals(isnessary) && mBackVersion != null && mVersion != null && VersionCode.isNewer(mBackVersion, mVersion)){
                Toast.makeText(this, "请更新", Toast.LENGTH_SHORT).show();
            }else {
                long secondTime = System.currentTimeMillis();
                // A second press within 2000 ms exits. For example, presses at t and t+1500 exit,
                // while a press at t+2500 shows the toast again and moves firstTime forward.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                } else {
                    System.exit(0);
                }
            }
        }else {

            return super.onKeyDown(keyCode, event);
        }
        // The back key is always consumed here, so super.onKeyDown never sees it.
        return true;
    }
    /**
     * The first call, or any call 2500 ms or more after the last toast, shows the toast, restarts
     * the window and returns false. A call inside the window returns true. isExit is never set
     * back to false, so after the first call only the elapsed time decides.
     */
    private boolean exit() {
        if (!isExit || System.currentTimeMillis() - fTime >= 2500) {
            ToastUtils.showToastShort(this, "再按一次退出");
            isExit = true;
            fTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }
    
}
