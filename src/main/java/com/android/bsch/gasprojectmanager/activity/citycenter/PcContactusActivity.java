/*
 * Shows a customer-service screen whose rows and text entries each open a contact channel or a
 * help page. The activity itself is the single click listener for the bound views, and onClick
 * dispatches on the view id. The mail row sends a mailto intent, and the phone row goes through
 * CallPhone and the runtime permission flow. The kefu_qq row offers a dialog that launches another
 * app by package name, yijian_layout opens SuggestionDetailsActivity, and the remaining entries
 * store a key in flag and open PcDetails with it. The phone path relies on
 * onRequestPermissionsResult calling CallPhone again after a grant.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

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

public class PcContactusActivity extends BaseActivity implements View.OnClickListener {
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
    private String qqNum = "800000000";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the two
     * must agree for a grant to resume the call flow.
     */
    protected final static int DYNAMIC_CALL_PHONE = 101;
    /**
     * Key of the last help entry clicked; onClick sets it just before intentMethod reads it, so
     * its value only matters during that pair of calls.
     */
    String  flag="";
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        imgview.setImageBitmap(BitamaPat.readBitMap(this, R.drawable.user_back));
        title_tv.setText("客服中心");
    }

    @Override
    protected void onInit() {
        // Every view registered here needs a matching case in onClick, or the switch ignores its
        // clicks; title_tv and imgview get no listener.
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
        // The ids compared are the same ones used in the @Bind annotations, including
        // R.id.ContactusActivity for the loding view.
        switch (v.getId()) {
            case R.id.youx_layout:
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that send email;
                // subject and body are prefilled through the standard extras.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:service@support.example"));
                data.putExtra(Intent.EXTRA_SUBJECT, "这是标题");
                data.putExtra(Intent.EXTRA_TEXT, "这是内容");
                try {
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the mailto intent, startActivity throws
                    // ActivityNotFoundException; the user gets a short toast instead of a crash.
                    e.printStackTrace();
                    ToastUtils.showToastShort(PcContactusActivity.this, "未找到邮件应用");
                }
                break;
            case R.id.phine_lay:
                CallPhone();
                break;
            case R.id.kefu_qq:
                 // The dialog is shown only when NoDoubleClickUtils.isDoubleClick returns false,
                 // so a tap it flags as a repeat opens no second dialog.
                 if (!NoDoubleClickUtils.isDoubleClick()) {
                     new CustomDialog.Builder(this)
                             .setMessage("微信服务号：example-service")
                             .setNegativeButton("去关注", new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {
                                     dialog.dismiss();
                                     try{
                                         // Builds an explicit launcher intent for the package and
                                         // activity named in cmp, and FLAG_ACTIVITY_NEW_TASK
                                         // starts that activity in its own task. If the app is
                                         // missing, startActivity throws and the catch turns the
                                         // error into a toast.
                                         Intent intent = new Intent(Intent.ACTION_MAIN);
                                         ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                         intent.setPackage("com.tencent.mm");
                                         intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                         intent.setComponent(cmp);
                                         startActivity(intent);
                                     }catch (Exception e){
                                         e.printStackTrace();
                                         ToastUtils.showToastShort(PcContactusActivity.this, "请检查是否安装微信");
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
                // Each help entry below follows the same two steps: store its key in flag, then
                // intentMethod forwards that key to PcDetails, which chooses its text from it.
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
            case R.id.zhifu:
                flag="zhifu";
                intentMethod();
                break;
            case R.id.kucun:
                flag="kucun";
                intentMethod();
                break;
            case R.id.peisong:
                flag="peisong";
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
        }
    }
    /**
     * Sends the current flag as the FLAG extra; PcDetails reads that same key, so renaming it
     * means changing both classes.
     */
    private void intentMethod (){
        Intent intent=new Intent(this,PcDetails.class);
        intent.putExtra("FLAG",flag);
        startActivity(intent);
    }
    /**
     * Runs the call flow in two stages. Without CALL_PHONE it only requests the permission and
     * returns, and the grant callback re-enters this method. With the permission it shows a
     * confirm dialog whose confirm button places the call. A denial ends the flow without a
     * dialog.
     */
    public void CallPhone() {
        //申请拨打电话权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, DYNAMIC_CALL_PHONE);
        } else {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                new CustomDialog.Builder(this)
                        .setMessage("客服电话：025-55501234")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_CALL dials without going through the dialer's
                                // confirmation, which is why it needs CALL_PHONE. The permission
                                // is checked again here because startActivity throws
                                // SecurityException without it, and it can be revoked while the
                                // dialog is open.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:02555501234"));
                                if (ActivityCompat.checkSelfPermission(PcContactusActivity.this, Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED) {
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
        // Only the DYNAMIC_CALL_PHONE request is handled; results for other codes pass through the
        // switch with no action.
        switch (requestCode) {
            case DYNAMIC_CALL_PHONE:
                // only continue when granted, otherwise a denial would request again endlessly
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                }
                break;
        }
    }

    /**
     * Scans the installed packages and returns true at the first name that matches either of the
     * two package names, ignoring case. A null list or no match gives false. Being static and
     * taking a Context, it can be called without an instance of this activity.
     */
    public static boolean isQQClientAvailable(Context context) {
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
