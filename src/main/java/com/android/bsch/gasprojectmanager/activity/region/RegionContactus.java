/*
 * Shows a contact screen with a header image and a title, and sends each tapped row to its own
 * action. Eleven text rows set the flag string and open RegionContactusDetails carrying it under
 * the key "FLAG". The remaining rows open a mail composer, a dialog that can launch an external
 * messaging app, the suggestion screen, or a phone-call flow. The call flow checks the CALL_PHONE
 * runtime permission and requests it under DYNAMIC_CALL_PHONE when it is missing. Once the
 * permission is granted, onRequestPermissionsResult enters CallPhone again.
 */
package com.android.bsch.gasprojectmanager.activity.region;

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

public class RegionContactus extends BaseActivity implements View.OnClickListener {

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
     * Holds the name of the last tapped detail row, starting empty; onClick writes it just before
     * intentMethod reads it.
     */
    String flag = "";
    /**
     * Request code for the permission request, matched again in onRequestPermissionsResult.
     */
    protected static final int DYNAMIC_CALL_PHONE = 101;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        imgview.setImageBitmap(BitamaPat.readBitMap(this, R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected void onInit() {
        // Fifteen clickable views share this activity as their listener, and onClick dispatches on
        // their ids; title_tv and imgview get no listener.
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
        // The returned layout must contain every id that the generated binder requires.
        return R.layout.region_contactus;
    }

    @Override
    public void onClick(View v) {
        // Each flag value is the row's id name as a string; for example, tapping qvhuo sets flag
        // to "qvhuo" and opens the details screen with FLAG="qvhuo".
        switch (v.getId()) {
            case R.id.ContactusActivity:
                flag = "ContactusActivity";
                intentMethod();
                break;
            case R.id.txguize:
                flag = "txguize";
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
            case R.id.peisong:
                flag = "peisong";
                intentMethod();
                break;
            case R.id.guanli:
                flag = "guanli";
                intentMethod();
                break;
            case R.id.caozuo:
                flag = "caozuo";
                intentMethod();
                break;
            case R.id.qvyutj:
                flag = "qvyutj";
                intentMethod();
                break;
            case R.id.phine_lay:
                CallPhone();
                break;

            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto URI is only matched by mail apps; when none is
                // installed the exception is caught and only logged, so the tap shows nothing.
                Intent data = new Intent(Intent.ACTION_SENDTO);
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
                // Returns early when NoDoubleClickUtils reports a repeated tap, so rapid taps do
                // not stack several dialogs.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("微信服务号：wx-account");
                builder.setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Any failure to start the app, such as the package not being installed,
                        // is caught and reported with a short toast instead of crashing.
                        try {
                            // Launch the WeChat client so the user can follow the official account
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            // An explicit component plus FLAG_ACTIVITY_NEW_TASK starts that app's
                            // launcher screen in its own task.
                            ComponentName cmp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setPackage("com.tencent.mm");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToastShort(RegionContactus.this, "请检查是否安装微信");
                        }
                    }
                });
                builder.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.build().show();
            break;
            case R.id.yijian_layout:
          // Opens the suggestion screen with no extras.
          Intent intent=new Intent(this,SuggestionDetailsActivity.class);
            startActivity(intent);
            default:
                break;
        }
    }

    /**
     * Reads the flag field rather than taking a parameter, so every caller must set flag first.
     */
    private void intentMethod(){
        Intent intent = new Intent(this,RegionContactusDetails.class);
        intent.putExtra("FLAG",flag);
        startActivity(intent);
    }

    /**
     * Without the permission, this only asks for it and the dialog does not appear. With the
     * permission, it shows a confirm dialog whose button places the call.
     */
    public void CallPhone() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, and its answer arrives in onRequestPermissionsResult
            // under code 101.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
        } else {
            // The repeated-tap guard only applies on the granted path.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            final CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("客服电话：010-12345678");
            builder.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:01012345678"));
                            // The permission is checked again when the button is pressed, because
                            // it may have changed while the dialog was open; if it is not granted
                            // then, the call is silently skipped.
                            if (ActivityCompat.checkSelfPermission(RegionContactus.this,
                                    Manifest.permission.CALL_PHONE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                startActivity(intent);
                            }
                        }
                    });
            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // Only continue when the permission was granted, otherwise a denial would re-request forever
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Calling again now takes the granted branch and shows the confirm dialog.
                    CallPhone();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Walks the installed-package list and compares each name, ignoring case, against two package
     * names. It returns true at the first match, and false when the list is null, empty or has no
     * match.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

}
