/*
 * Home screen for the facilitator role. Once the layout is ready, onInit loads the shop's logo and
 * name from the server and, while flag is 0, asks the server for its latest version. It offers an
 * update dialog when that version is newer, and accepting it hands the download URL to
 * DownLoadService. Every onResume refreshes a count badge from SharedPreferenceUtil. The back key
 * either blocks exit while a pending update is marked with isnessary "0", or exits on a second
 * press within two seconds. Taps on the tiles are routed through onClick to other activities.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CkRzActivity;
import com.android.bsch.gasprojectmanager.activity.DingcenterActivity;
import com.android.bsch.gasprojectmanager.activity.FuWuGuanActivity;
import com.android.bsch.gasprojectmanager.activity.GuanLiActivity;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.activity.ServiceCenterWeb;
import com.android.bsch.gasprojectmanager.activity.usermodular.IncomeAcount;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.FuShangModle;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.VersionModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.StatusBarCompat;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.view.DownLoadService;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import retrofit2.Call;

public class FacilitatorHome extends BaseActivity {


    @Bind(R.id.user_massess_img)
    ImageView user_massess_img;
    @Bind(R.id.lay_dd)
    RelativeLayout lay_dd;
    @Bind(R.id.lay_gl)
    RelativeLayout lay_gl;
    @Bind(R.id.lay_fb)
    RelativeLayout lay_fb;
    @Bind(R.id.lay_rz)
    RelativeLayout lay_rz;
    @Bind(R.id.lay_kc)
    RelativeLayout lay_kc;
    @Bind(R.id.lay_sz)
    RelativeLayout lay_sz;
    @Bind(R.id.user_head_img)
    RoundedImageView user_head_img;
    @Bind(R.id.tx_dm)
    TextView tx_dm;
    @Bind(R.id.service_img)
    ImageView service_img;
    @Bind(R.id.cart_num_tv)
    TextView cart_num_tv;
    /**
     * Static handle to the live screen, set in onCreateView.
     */
    public static FacilitatorHome instance;
    /**
     * Local versionName. It is filled only when the server returns a non-empty version, so
     * onKeyDown null-checks it.
     */
    String mVersion;

    private AlertDialog alertDialog1;
    private AlertDialog alertDialog2;

    private ProgressBar mProgress;
    /**
     * Server version string, set together with mVersion in the version callback.
     */
    String mBackVersion;
    /**
     * Request code passed with the install-packages permission request.
     */
    private int INSTALL_PACKAGES_REQUESTCODE = 1080;
    /**
     * Stays 0 until the user accepts the update dialog, then becomes 1. onInit runs the version
     * check only while it is 0.
     */
    int flag = 0;
    /**
     * Raw isNecessary value from the server. onKeyDown reads it to decide whether exiting is
     * allowed.
     */
    String isnessary;

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points at this instance, so destroying an
        // older instance cannot wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StatusBarCompat.compat(this, Color.WHITE);
        instance = this;
    }

    @Override
    protected int getRootViewId() {
        return R.layout.facilitator_home;
    }


    @Override
    public void onInit() {
        getShopfws();
        // Once an update has been accepted, later onInit calls skip the version request.
        if (flag == 0) {
            getVersionCode();
        }
    }

    //获取版本号
    private void getVersionCode() {
        //8.0及以上请求安装未知应用的权限
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and above, installing the downloaded package needs this permission. The
            // request is made on BaseApplication.getAppActivity() with code 1080, and it does not
            // wait for an answer before the version call below is sent.
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ActivityCompat.requestPermissions(BaseApplication.getAppActivity(), new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        }
        // Sends two empty strings, then the system type, the app version and the phone type. The
        // response is handled asynchronously in onSuccess.
        Call<ResultModel<VersionModel>> call = ApiService.newInstance().getApiInterface().getVersion("", "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<VersionModel>>(this) {
            @Override
            public void onSuccess(ResultModel<VersionModel> stringBaseCommonModel) {
                // A response with null info does nothing at all.
                if (stringBaseCommonModel.getInfo() != null) {
                    // isnessary is stored even when the version field turns out to be empty.
                    isnessary = stringBaseCommonModel.getInfo().getIsNecessary();
                    if (stringBaseCommonModel.getInfo().getVersion() != null && stringBaseCommonModel.getInfo().getVersion().length() > 0) {
                        //获取后台版本号
                        mBackVersion = stringBaseCommonModel.getInfo().getVersion();
                        //获取当前版本号
                        mVersion = getVersion();
                        System.out.println("+++++++++++++++mVersion++++++++++++++++++++" + mVersion);
                        System.out.println("+++++++++++++++mBackVersion++++++++++++++++++++" + mBackVersion);
                        //判断后台是不是版本号高
                        if (VersionCode.isNewer(mBackVersion, mVersion)) {
                            // Content lines are joined with commas, then every comma becomes a
                            // newline. For example, ["fix A","fix B"] becomes "fix A,fix B" and
                            // then "fix A\nfix B". A comma inside an item also becomes a line
                            // break. A null list gives an empty message.
                            String gxstr = listToString(stringBaseCommonModel.getInfo().getContent());
                            String replaceStr = gxstr == null ? "" : gxstr.replace(',', '\n');
                            // The dialog is built only when NoDoubleClickUtils.isDoubleClick()
                            // returns false.
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                // The confirm label sits on the negative button and the cancel
                                // label on the positive button. The negative listener is the one
                                // that starts the download.
                                new CustomDialog.Builder(FacilitatorHome.this)
                                        .setMessage("检测版本更新" + stringBaseCommonModel.getInfo().getVersion())
                                        .setCanael(stringBaseCommonModel.getInfo().getIsNecessary())
                                        .setgxMessage(replaceStr)
                                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Sets flag to 1 before anything else, so a later
                                                // onInit will not show the update dialog again.
                                                flag = 1;
                                                dialog.dismiss();
                                                Intent downloadcenter = new Intent(FacilitatorHome.this, DownLoadService.class);
                                                // DownLoadService receives the server URL under the
                                                // key "downloadurl".
                                                downloadcenter.putExtra("downloadurl", stringBaseCommonModel.getInfo().getUrl());
                                                startService(downloadcenter);
                                                //为了显示正在更新dialog
                                                new CustomDialog.Builder(FacilitatorHome.this)
                                                        .setMessage("正在更新，请稍等...")
                                                        .setCanael("0")
                                                        .setgxMessage("\n更新完成后才能正常使用，请耐心等待自动更新完成。\n下载过程中，可下拉通知栏查看下载进度。\n下载完成后，请按照提示，正确完成安装。\n（注意：安装过程中发生任何问题，可尝试关闭当前程序并重新启动程序。如有不明，请联系客服：400-000-0000）")
                                                        .build().show();
                                            }
                                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).build().show();
                            }
                        }
                    }
                }
            }
        });
    }

    //解析集合
    public static String listToString(List<String> list) {
        // A null list returns null. An empty list returns "". Items are separated by single commas
        // with none at the ends, so ["a","b","c"] gives "a,b,c".
        StringBuilder sb = null;
        String str = null;
        if (list == null) {
            return str;
        }
        sb = new StringBuilder();
        // This local flag shadows the field of the same name. It only marks the first item, so no
        // comma is written before it.
        boolean flag = true;
        for (String string : list) {
            if (flag) {
                flag = false;
            } else {
                sb.append(",");
            }
            sb.append(string);
        }
        return sb.toString();
    }

    //截取字符串
    public String getString(String s, String str) {
        // Removes the first occurrence of str from s. For example, s="1.2.3" with str="." gives
        // "1" + "2.3" = "12.3". str must occur in s: if indexOf returns -1, substring(0, -1)
        // throws StringIndexOutOfBoundsException.
        int postion = s.indexOf(str);
        int lingsin = str.length();
        int zhonspstion = s.length();
        String s1 = s.substring(0, postion);
        String s2 = s.substring(postion + lingsin, zhonspstion);
        String s3 = s1 + s2;
        return s3;
    }

    //返回版本号
    public String getVersion() {
        // Reads versionName from this app's PackageInfo. Any failure returns a fixed message
        // string instead, which then goes to VersionCode.isNewer.
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "未能获取当前版本号";
        }
    }


    /**
     * Receives clicks from the listeners attached by the view binder. valum, txtt and lay_tj reach
     * this method too, but only lay_tj has a case; the other two fall to default and do nothing.
     */
    @OnClick({R.id.user_head_img, R.id.tx_dm, R.id.user_massess_img, R.id.lay_dd, R.id.lay_gl, R.id.lay_fb, R.id.lay_rz, R.id.lay_kc, R.id.lay_sz, R.id.service_img, R.id.valum, R.id.txtt, R.id.lay_tj})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lay_tj://体检列表
                launch(AddPhysicalListActivity.class);
                break;
            case R.id.user_massess_img://消息
                intent = new Intent(this, InformationCentreActivity.class);
                // The message centre is opened with rule "100".
                intent.putExtra("rule", "100");
                startActivity(intent);
                break;
            case R.id.lay_dd://订单（订单中心）
                launch(DingcenterActivity.class);
                break;
            case R.id.lay_gl://管理（收益账户、工位）
                launch(GuanLiActivity.class);
                break;
            case R.id.lay_fb://发布（服务管理）
                launch(FuWuGuanActivity.class);
                break;
            case R.id.lay_rz://入账
                launch(CkRzActivity.class);
                break;
            case R.id.lay_kc://库存
                launch(KcGlActivity.class);
                break;
            case R.id.lay_sz://设置
                // SettingActivity receives FLAG "bussiness".
                Intent intent2sz = new Intent(this, SettingActivity.class).putExtra("FLAG", "bussiness");
                startActivity(intent2sz);
                break;
            case R.id.service_img://客服
                Intent intent2lianxi = new Intent(FacilitatorHome.this, ServiceCenterWeb.class);
                // The customer-service web page is opened with type "2".
                intent2lianxi.putExtra("type", "2");
                startActivity(intent2lianxi);
                break;
            default:

                break;

        }

    }

    //获取商家的头像和抬头
    private void getShopfws() {
        // Sends the stored token, the user id from BaseApplication, and the same system type,
        // version and phone type used for the version call.
        Call<ResultModel<FuShangModle>> call = ApiService.newInstance().getApiInterface().
                shopfushang(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this),
                        VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<FuShangModle>>(this) {
            @Override
            public void onSuccess(ResultModel<FuShangModle> fuShangModle) {
                // Success is assumed to carry info and a logo object. Prefixing with "" turns a
                // null URL into the text "null" rather than passing null to Glide. The placeholder
                // is shown until the bitmap loads.
                Glide
                        .with(user_head_img.getContext())
                        .load("" + fuShangModle.getInfo().getShop_logo_url().getUrl())
                        .asBitmap()
                        .placeholder(R.drawable.forum_default_img)
                        .into(user_head_img);
                tx_dm.setText(fuShangModle.getInfo().getShop_name());
            }
        });
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on every resume, so a count changed on another screen shows up when
        // the user returns.
        datq();
    }

    public void datq() {
        // The field is null before bind and after unbind, so the badge is only touched while the
        // views are bound.
        if (cart_num_tv != null) {
            // A count of 0 or below hides the badge. A count from 1 to 98 shows the number. A
            // count of 99 or more shows the number with "+", so 99 shows "99+" and 120 shows
            // "120+". The count is read from preferences again for each comparison and for the
            // text.
            if (SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName()) > 0) {
                if (SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName()) < 99) {
                    cart_num_tv.setVisibility(View.VISIBLE);
                    cart_num_tv.setText(String.valueOf(SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName())));
                } else {
                    cart_num_tv.setVisibility(View.VISIBLE);
                    cart_num_tv.setText(String.valueOf(SharedPreferenceUtil.getInstance().getsavenumber(BaseApplication.getUserName())) + "+");
                }
            } else {
                cart_num_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // While the server version is newer and isnessary is "0", back shows a toast and never
            // exits. If the version callback has not set both strings, this check is skipped.
            if ("0".equals(isnessary) && mBackVersion != null && mVersion != null && VersionCode.isNewer(mBackVersion, mVersion)) {
                Toast.makeText(this, "请更新", Toast.LENGTH_SHORT).show();
            } else {
                long secondTime = System.currentTimeMillis();
                // Example: presses at t and t+1500 ms exit the app. Presses at t and t+2500 ms
                // only show the hint again and move firstTime to the second press.
                if (secondTime - firstTime > 2000) {  //如果两次按键时间间隔大于2000毫秒，则不退出
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                } else {                                                //两次按键小于2秒时，退出应用
                    // Ends the whole process, not just this activity.
                    System.exit(0);
                }
            }
            // Back is always consumed here, so the default handling never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
