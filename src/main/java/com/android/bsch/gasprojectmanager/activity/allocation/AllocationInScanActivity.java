/*
 * Runs the allocation-in scan screen. The screen starts with a bill id and two warehouse names
 * from the intent, sends the user to ZxingActivity to scan a code, and sends the scanned code to
 * the server, which returns the material details shown in the form. After a successful lookup the
 * enter button stores the scanned item on the server, the finish button completes the bill, and
 * leaving while something is stored asks whether to clear it. Each server call picks the ProCit
 * endpoint when the saved "ident" preference is "city" or "province" and the plain endpoint
 * otherwise, with the same arguments. The two string flags insertFlag and insertSuccessFlag carry
 * state between these steps.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * 调拨入库
 */
public class AllocationInScanActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    /**
     * Request code for the camera permission, used both to ask for it and by the settings dialog
     * opened after a permanent denial.
     */
    public static final int REQUEST_CAMERA_PERM = 101;

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.scan)
    ImageView scan;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.cangku)
    TextView cangku;
    @Bind(R.id.cangku_name)
    TextView cangku_name;
    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;

    @Bind(R.id.listdetails)
    ImageView listdetails;

    @Bind(R.id.scan_name)
    TextView scan_name;

    @Bind(R.id.scan_num)
    TextView scan_num;

    @Bind(R.id.pihao)
    TextView pihao;

    @Bind(R.id.true_num)
    TextView true_num;

    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;

    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;

    /**
     * fbillno, intoName and outNmae come from the intent in onInit; ecCodeId holds the last
     * scanned code and subcode holds its text after index 27.
     */
    String fbillno,subcode,intoName,outNmae,ecCodeId;

    /**
     * The details from the last successful scan lookup; insert reads its fields, so it must be set
     * before enter is allowed.
     */
    DiaoRuScanModle mDiaoRuScanModleModel;

    /**
     * Set to "1" only after a scan lookup succeeds and reset to "0" when a new scan starts, so
     * enter can't store an item whose lookup has not come back.
     */
    String insertFlag = "0"; //1正常 0不能执行操作
    /**
     * Becomes "1" after a successful insert; from then on, leaving the screen by back button or
     * back key shows the clear-stored-data dialog instead of finishing at once.
     */
    String insertSuccessFlag = "0"; //1已暂存 0未暂存

    private Map<String, String> mMap;

    @Override
    protected int getRootViewId() {
        return R.layout.selling_treasury_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    /**
     * Fills the header from the intent extras BID, NAME and OUTNAME; it runs before any click, so
     * the later server calls find fbillno and the names already set.
     */
    @Override
    protected void onInit() {
        title_tv.setText("调拨入库");
        cangku_name.setText("调入仓库");
        fbillno = getIntent().getStringExtra("BID");
        intoName = getIntent().getStringExtra("NAME");
        outNmae = getIntent().getStringExtra("OUTNAME");

        scan_scancode.setText(fbillno);
        cangku.setText(intoName);

        // Only rows one and two are used on this screen; three is set to GONE, so it takes no
        // space at all.
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.GONE);

    }

    /**
     * Single handler for the five clickable views, told apart by id.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @OnClick({R.id.back, R.id.enter, R.id.scan, R.id.listdetails, R.id.scan_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan:
                // With the camera permission granted, the scanner opens for request 1001, which
                // onActivityResult handles; without it, the permission is requested and the
                // scanner does not open on this tap.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    // Clearing the flag first means a tap on enter while the new scan is pending
                    // does nothing.
                    insertFlag = "0";
                    Intent intentCamer = new Intent(AllocationInScanActivity.this, ZxingActivity.class);
                    intentCamer.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intentCamer, 1001);
                }else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.back:
                // Exits directly unless an insert has succeeded, in which case the user is asked
                // whether to clear stored data.
                if ("1".equals(insertSuccessFlag)){
                    backWarnning();
                }else {
                    finish();
                }
                break;
            case R.id.scan_finish_btn:
                diaoRuClickOK();
                break;
            case R.id.enter:
                // Needs a scanned code and a finished lookup; with a code but insertFlag still
                // "0", the tap does nothing and shows no message.
                if(ecCodeId != null) {
                    if ("1".equals(insertFlag)) {
                        insert();
                    }
                }else{
                    Toast.makeText(AllocationInScanActivity.this,"请先扫码",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.listdetails:
                // Opens the list for this bill; linsid carries fbillno and FLAG "DIAOBO" selects
                // this use, while TYPE and ID are left empty.
                Intent intent = new Intent(AllocationInScanActivity.this, SellingTreasuryListActivity.class);
                intent.putExtra("TYPE", "");
                intent.putExtra("ID", "");
                intent.putExtra("linsid",fbillno);
                intent.putExtra("FLAG","DIAOBO");
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    //调拨入库完成
    private void diaoRuClickOK(){

        //判断城市还是省公司
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            // Completes the bill, sending fbillno with both warehouse names plus system type, app
            // version and phone type from VersionCode; on success the screen closes.
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuClickOKProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, outNmae,intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
            // OnResponseListener gets the activity and calls onSuccess only for a successful
            // result; the screen stays open in other cases.
            call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(AllocationInScanActivity.this, "操作成功!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

        }else{

            // Same completion call for users whose ident is neither "city" nor "province".
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuClickOK(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, outNmae,intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(AllocationInScanActivity.this, "操作成功!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

        }

    }

    /**
     * Handles the hardware back key like the back button, so both paths check insertSuccessFlag
     * the same way.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(insertSuccessFlag)){
                backWarnning();
            }else {
                finish();
            }
            // The back key is handled here and never reaches the superclass handler; any other key
            // goes to super.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //退出
    private void backWarnning(){

        // Asks whether stored data should be cleared; the "确定" action is on the negative button
        // and "取消" on the positive one, so it is the listener, not the button slot, that decides
        // what happens.
        new CustomDialog.Builder(AllocationInScanActivity.this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the request, so it is already
                                // closed while the delete call runs.
                                dialog.dismiss();

                                //判断城市还是省公司
                                if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                                    // Deletes the data stored for fbillno and closes the screen on
                                    // success; if the call fails the screen stays open, and
                                    // insertSuccessFlag is still "1", so the next back asks again.
                                    Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuDelProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, VersionCode.getsystemtype(),VersionCode.getversion(AllocationInScanActivity.this),VersionCode.getphonetype());
                                    call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                                        @Override
                                        public void onSuccess(ResultModel<Object> objectResultModel) {
                                            Toast.makeText(AllocationInScanActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    });
                                }else{
                                    Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuDel(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, VersionCode.getsystemtype(),VersionCode.getversion(AllocationInScanActivity.this),VersionCode.getphonetype());
                                    call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                                        @Override
                                        public void onSuccess(ResultModel<Object> objectResultModel) {
                                            Toast.makeText(AllocationInScanActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    });
                                }
                            }
                        })
                .setPositiveButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog and leaves the screen and the stored
                            // data unchanged.
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).build().show();
    }

    /**
     * Stores one scanned item under fbillno: the scanned code, material code, name, transport
     * number and batch number from mDiaoRuScanModleModel, and intoName; the enter check ensures a
     * lookup has filled that model first.
     */
    private void insert(){

        //判断城市还是省公司
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuClickEnterProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, ecCodeId,mDiaoRuScanModleModel.getMat_code(),mDiaoRuScanModleModel.getMat_name(),mDiaoRuScanModleModel.getTransport_num(),mDiaoRuScanModleModel.getBatch_number(),intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(AllocationInScanActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Setting this flag after success is what makes back ask about clearing;
                    // insertFlag stays "1", so enter can store the same item again.
                    insertSuccessFlag = "1";
                }
            });
        }else {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().diaoRuClickEnter(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, ecCodeId,mDiaoRuScanModleModel.getMat_code(),mDiaoRuScanModleModel.getMat_name(),mDiaoRuScanModleModel.getTransport_num(),mDiaoRuScanModleModel.getBatch_number(),intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(AllocationInScanActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(AllocationInScanActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    insertSuccessFlag = "1";
                }
            });
        }

    }

    /**
     * Receives the scanner result; ecCodeId is taken from the "success" extra before the request
     * code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, for example a cancelled scan, returns at once, leaving ecCodeId
        // and the form from the previous scan.
        if (data == null)
            return;
        ecCodeId = data.getStringExtra("success");
        // Only codes longer than 27 characters change subcode; a 30-character code gives its last
        // 3 characters, while a shorter code leaves subcode as it was.
        if (ecCodeId != null && ecCodeId.length() > 27) {
            subcode = ecCodeId.substring(27);
        }
        switch (requestCode) {
            case 1001:  //扫码

                // Looks the scanned code up for this bill and target warehouse; on success the
                // form is filled and enter is unlocked.
                if (ecCodeId != null) {

                    //判断城市还是省公司
                    if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                        Call<ResultModel<DiaoRuScanModle>> call = ApiService.newInstance().getApiInterface().diaoRuScanProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, ecCodeId,intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
                        call.enqueue(new OnResponseListener<ResultModel<DiaoRuScanModle>>(AllocationInScanActivity.this) {
                            @Override
                            public void onSuccess(ResultModel<DiaoRuScanModle> objectResultModel) {
                                // The model is saved before insertFlag becomes "1", so insert
                                // never reads a null model after this callback.
                                mDiaoRuScanModleModel = objectResultModel.getInfo();
                                // scan_name shows the material code, scan_num the material name,
                                // pihao the batch number and true_num the transport number;
                                // scan_goodscode shows subcode.
                                scan_name.setText(objectResultModel.getInfo().getMat_code());
                                scan_num.setText(objectResultModel.getInfo().getMat_name());
                                pihao.setText(objectResultModel.getInfo().getBatch_number());
                                true_num.setText(objectResultModel.getInfo().getTransport_num());
                                scan_goodscode.setText(subcode);
                                insertFlag = "1";
                            }
                        });
                    }else{
                        Call<ResultModel<DiaoRuScanModle>> call = ApiService.newInstance().getApiInterface().diaoRuScan(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), fbillno, ecCodeId,intoName,VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
                        call.enqueue(new OnResponseListener<ResultModel<DiaoRuScanModle>>(AllocationInScanActivity.this) {
                            @Override
                            public void onSuccess(ResultModel<DiaoRuScanModle> objectResultModel) {
                                mDiaoRuScanModleModel = objectResultModel.getInfo();
                                scan_name.setText(objectResultModel.getInfo().getMat_code());
                                scan_num.setText(objectResultModel.getInfo().getMat_name());
                                pihao.setText(objectResultModel.getInfo().getBatch_number());
                                true_num.setText(objectResultModel.getInfo().getTransport_num());
                                scan_goodscode.setText(subcode);
                                insertFlag = "1";
                            }
                        });
                    }
                }else {
                    // Reached when the scanner returned data but no "success" extra.
                    Toast.makeText(AllocationInScanActivity.this,"扫码失败请重试",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: after a grant the user taps scan again, and the hasPermissions check then
     * passes.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Shows a dialog offering the system settings, since the app can't ask again after a permanent
     * denial; after a plain denial nothing happens and the next scan tap asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }
}
