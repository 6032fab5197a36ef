/*
 * Runs a customer-service screen. onCreateView sets a background bitmap and the title, and onInit
 * makes the activity the click listener of fifteen views. onClick dispatches on the clicked id:
 * eleven help entries store a key in flag and call intentMethod, which opens GasDetails with that
 * key. The other rows open the suggestion screen, compose an email, start the phone-call flow, or
 * show a dialog offering to open a messaging app. The phone path is split across CallPhone and
 * onRequestPermissionsResult, which re-enters CallPhone once CALL_PHONE is granted.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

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
import com.android.bsch.gasprojectmanager.activity.SuggestionDetailsActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.cropimageview.CropImageView;
import com.android.bsch.gasprojectmanager.utils.BitamaPat;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import java.util.List;

public class GasContactus extends BaseActivity implements  View.OnClickListener {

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
    /**
     * Bound to the id ContactusActivity although the field is named loding; its click sends the
     * key "ContactusActivity".
     */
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
    @Bind(R.id.caozuo)
    TextView caozuo;
    @Bind(R.id.qvyutj)
    TextView qvyutj;
    @Bind(R.id.imgview)
    CropImageView imgview;
    @Bind(R.id.txguize)
    TextView txguize;
    private String qqNum = "100000000";
    /**
     * Holds the key of the last clicked help entry. It starts empty and is overwritten on each
     * such click just before intentMethod reads it.
     */
    String  flag="";
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        imgview.setImageBitmap(BitamaPat.readBitMap(this,R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected void onInit() {
        // Each of the fifteen ids handled in onClick's switch gets the activity as its listener
        // here; a view left out would never reach its case. The bound fields must already be
        // filled, or these calls throw NullPointerException.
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
        caozuo.setOnClickListener(this);
        qvyutj.setOnClickListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_contactus;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Each of these eleven cases must assign flag before calling intentMethod, because
            // intentMethod reads the field rather than taking the key as an argument.
            case R.id.ContactusActivity:
                flag="ContactusActivity";
                intentMethod();
                break;
            case R.id.qvhuo:
                flag="qvhuo";
                intentMethod();
                break;
            case R.id.shouhou:
                flag="shouhou";
                intentMethod();
                break;
            case R.id.taocan:
                flag="taocan";
                intentMethod();
                break;
            case R.id.peisong:
                flag="peisong";
                intentMethod();
                break;
            case R.id.zhifu:
                flag="zhifu";
                intentMethod();
                break;
            case R.id.kucun:
                flag="kucun";
                intentMethod();
                break;
            case R.id.guanli:
                flag="guanli";
                intentMethod();
                break;
            case R.id.caozuo:
                flag="caozuo";
                intentMethod();
                break;
            case R.id.qvyutj:
                flag="qvyutj";
                intentMethod();
                break;
            case R.id.txguize:
                flag="txguize";
                intentMethod();
                break;
            case R.id.yijian_layout:
                Intent intent= new Intent(this,SuggestionDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email. The
                // subject and body are prefilled through the standard extras.
                Intent data=new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:support@mail.example"));
                data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                data.putExtra(Intent.EXTRA_TEXT, "这是内容");
                try {
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    // With no email app installed, startActivity throws ActivityNotFoundException;
                    // it is only logged, so the tap shows nothing to the user.
                    e.printStackTrace();
                }
                break;
            case R.id.phine_lay:
                CallPhone();
                break;
            case R.id.kefu_qq:
                // The dialog is built only when NoDoubleClickUtils.isDoubleClick returns false;
                // otherwise the tap is ignored.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog.Builder builder = new com.android.bsch.gasprojectmanager.ui.CustomDialog.Builder(GasContactus.this);
                    // The negative button carries the action that opens the app, and the positive
                    // button only dismisses.
                    builder.setMessage("微信服务号：example-account").setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            try {
                                // Builds an explicit launcher intent for the package and activity
                                // named by cmp; FLAG_ACTIVITY_NEW_TASK starts it in a task of its
                                // own.
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.setPackage("com.tencent.mm");
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception from startActivity, such as the package not being
                                // installed, ends here with a short toast asking the user to check
                                // the install.
                                ToastUtils.showToastShort(GasContactus.this, "请检查是否安装微信");
                            }
                        }
                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
                }
                break;
        }
    }

    /**
     * Forwards the current flag as the FLAG extra; GasDetails reads that extra to choose which
     * help text to show.
     */
    private void intentMethod() {
        Intent intent=new Intent(this,GasDetails.class);
        intent.putExtra("FLAG",flag);
        startActivity(intent);
    }


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * resume the call flow.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;
    /**
     * Shows the phone dialog only once CALL_PHONE is granted; without the grant it requests the
     * permission and returns. For example, a first tap opens the system prompt and the user allows
     * it. onRequestPermissionsResult then gets code 101 with PERMISSION_GRANTED and calls this
     * method again, which now takes the else branch.
     */
    public void CallPhone() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);

        } else {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                CustomDialog.Builder builder = new com.android.bsch.gasprojectmanager.ui.CustomDialog.Builder(GasContactus.this);
                builder.setMessage("客服电话：010-55501234").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // ACTION_CALL dials at once without the dialer's confirmation, which is
                        // why CALL_PHONE is needed. The grant is checked again because it can be
                        // revoked while the dialog is open; without it the tap only closes the
                        // dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "01055501234"));
                        if (ActivityCompat.checkSelfPermission(GasContactus.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes other than DYNAMIC_CALL_PHONE pass through without action.
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // Only continue when the permission was granted, otherwise a denial would re-request forever
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                }
                break;
        }
    }

    /* 判断是否有QQ */
    public static boolean isQQClientAvailable(Context context) {
        // Walks the installed packages and returns true at the first whose name matches either
        // package name, ignoring case. A null or empty list gives false.
        PackageManager packageManager = context.getPackageManager();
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
