/*
 * Drives one scan-and-stage screen: the user scans a label, the code is looked up on the server,
 * the result can be staged with postDataSave, and the list is finally posted with postCalloutlist.
 * The launching intent supplies outname, inname and DIAOCHUid, which onInit stores and every
 * request then resends. A scan comes back through onActivityResult, which stores ecCodeId and the
 * looked-up model and sets insertFlag to "1". The enter button then calls insert, and a successful
 * insert sets insertSuccessFlag, so leaving the screen first offers to delete the staged data.
 * Each server call picks its Area variant when the stored ident is "area".
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.android.bsch.gasprojectmanager.model.CalloutQrScanInfoModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * Implements PermissionCallbacks so EasyPermissions can report the outcome of the camera request
 * made from the scan button.
 */
public class CalloutSellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.true_num)
    TextView true_num;
    @Bind(R.id.scan)
    ImageView scan;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
    @Bind(R.id.cangku_name)
    TextView cangku_name;
    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;
    @Bind(R.id.scan_name)
    TextView scan_name;
    @Bind(R.id.scan_num)
    TextView scan_num;
    @Bind(R.id.pihao)
    TextView pihao;
    @Bind(R.id.cangku)
    TextView cangku;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.listdetails)
    ImageView listdetails;
    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.one)
    LinearLayout one;

    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;

    private LoadingDialog lodingdialog;
    /**
     * Starts as an empty model so insert always has an object to read; it is replaced by the
     * server's info on each successful scan lookup.
     */
    CalloutQrScanInfoModel mSellingOutGetInfoModel = new CalloutQrScanInfoModel();
    /**
     * Raw text returned by the scanner; it is null until the first scan and is checked by enter,
     * insert and postData before any request is sent.
     */
    String ecCodeId;
    String outname;
    String inname;
    String mDiaochuId;
    /**
     * Becomes "1" only after a scan lookup succeeds; pressing scan resets it to "0", so enter
     * cannot stage the previous model while a new lookup is still pending.
     */
    String insertFlag = "0";
    String cashid;
    ResultModel p;
    String subcode;
    String mNum;
    /**
     * Shows msg.obj as a short toast when what is 0 and ignores every other code; the handler is
     * bound to the thread that constructs the activity.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(CalloutSellingTreasuryActivity.this, msg.obj.toString(),
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected void onInit() {
        // These extras are stored unchanged and reused as arguments to the server calls; any extra
        // that is absent stays null.
        outname = getIntent().getStringExtra("outname");
        inname = getIntent().getStringExtra("inname");
        mDiaochuId = getIntent().getStringExtra("DIAOCHUid");
        title_tv.setText("调拨出库");
        cangku_name.setText("调出仓库");
        lodingdialog = new LoadingDialog(CalloutSellingTreasuryActivity.this);
        // Only sections one and two are used on this screen; three stays hidden.
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.GONE);

    }

    @Override
    protected int getRootViewId() {
        return R.layout.selling_treasury_activity;
    }

    /**
     * Request code passed both to EasyPermissions and to the settings dialog, so either result can
     * be matched to the camera request.
     */
    public static final int REQUEST_CAMERA_PERM = 101;

    /**
     * Set to "1" once insert succeeds; from then on both the back button and the back key ask
     * before leaving instead of finishing straight away.
     */
    String insertSuccessFlag = "0";

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @OnClick({R.id.back, R.id.enter, R.id.scan, R.id.listdetails, R.id.scan_finish_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    insertFlag = "0";
                    Intent intentCamer = new Intent(CalloutSellingTreasuryActivity.this, ZxingActivity.class);//二维码
                    intentCamer.putExtra("Flag", "MYPICK_APPOINTMENT");
                    startActivityForResult(intentCamer, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
            case R.id.enter:
                if (ecCodeId != null) {
                    // While insertFlag is still "0" (scan was pressed but the lookup has not
                    // returned, or it failed), the tap does nothing and shows no message.
                    if ("1".equals(insertFlag)) {
                        insert();
                    }
                } else {
                    Toast.makeText(CalloutSellingTreasuryActivity.this, "请先扫码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.listdetails:
                //跳转明细列表
                Intent intent = new Intent(CalloutSellingTreasuryActivity.this, SellingTreasuryListActivity.class);
                // TYPE and ID are sent empty; the list screen is told what to show only through
                // linsid and the FLAG value.
                intent.putExtra("TYPE", "");
                intent.putExtra("ID", "");
                intent.putExtra("linsid", mDiaochuId);
                intent.putExtra("FLAG", "DIAOBOCHU");
                startActivity(intent);
                break;
            case R.id.back:
                if ("1".equals(insertSuccessFlag)) {
                    backWarnning();
                } else {
                    finish();
                }
                break;
            case R.id.scan_finish_btn:
                //完成调拨出库
                postData();
                break;
        }
    }

    /**
     * 完成
     */
    private void postData() {
        // A scan is required first. With a code present, this sends outname, inname and
        // mDiaochuId, and only the onSuccess callback toasts the server message and closes the
        // screen, so any other outcome leaves the user here to try again.
        if (TextUtils.isEmpty(ecCodeId)) {
            Toast.makeText(CalloutSellingTreasuryActivity.this, "请先扫码", Toast.LENGTH_SHORT).show();
        } else {
            Call<ResultModel<Object>> call;
            // The stored ident "area" selects the Area endpoint; every other value, including a
            // missing one, uses the default endpoint.
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                call = ApiService.newInstance().getApiInterface().postCalloutlistArea(SharedPreferenceUtil.getInstance().getToken(), outname, inname, BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().postCalloutlist(SharedPreferenceUtil.getInstance().getToken(), outname, inname, BaseApplication.getId(), mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            }
            call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(CalloutSellingTreasuryActivity.this, objectResultModel.getMessage()
                            , Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key itself without calling super, applying the same rule as the back
        // button, so both ways out show the warning once data has been staged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("1".equals(insertSuccessFlag)) {
                backWarnning();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backWarnning() {
        // The negative button runs the delete call for mDiaochuId and finishes the screen after it
        // succeeds; the positive button only dismisses the dialog, leaving the user on this
        // screen.
        new CustomDialog.Builder(CalloutSellingTreasuryActivity.this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the request is sent, so a delete that does not
                        // reach onSuccess leaves the user on this screen.
                        dialog.dismiss();
                        Call<ResultModel<Object>> call;
                        if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                            call = ApiService.newInstance().getApiInterface().delCalloutlistArea(SharedPreferenceUtil.getInstance().getToken(),
                                    BaseApplication.getId(),
                                    mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                        } else {
                            call = ApiService.newInstance().getApiInterface().delCalloutlist(SharedPreferenceUtil.getInstance().getToken(),
                                    BaseApplication.getId(),
                                    mDiaochuId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                        }
                        call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                            @Override
                            public void onSuccess(ResultModel<Object> objectResultModel) {
                                Toast.makeText(CalloutSellingTreasuryActivity.this,
                                        "清除成功", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    /**
     * 暂存扫码标签信息
     */

    private void insert() {
        // Sends the scanned code together with the material fields of mSellingOutGetInfoModel and
        // outname. Because enter calls this only when insertFlag is "1", the model sent is the one
        // loaded for the current ecCodeId.
        if (TextUtils.isEmpty(ecCodeId)) {
            Toast.makeText(CalloutSellingTreasuryActivity.this, "请先扫码", Toast.LENGTH_SHORT).show();
        } else {
            Call<ResultModel<Object>> call;
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                call = ApiService.newInstance().getApiInterface().postDataSaveArea(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        mDiaochuId, ecCodeId,
                        mSellingOutGetInfoModel.getMat_cod(), mSellingOutGetInfoModel.getMat_name(), mSellingOutGetInfoModel.getNum(), mSellingOutGetInfoModel.getBatch_number(), outname, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().postDataSave(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(),
                        mDiaochuId, ecCodeId,
                        mSellingOutGetInfoModel.getMat_cod(), mSellingOutGetInfoModel.getMat_name(), mSellingOutGetInfoModel.getNum(), mSellingOutGetInfoModel.getBatch_number(), outname, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
            }
            call.enqueue(new OnResponseListener<ResultModel<Object>>(CalloutSellingTreasuryActivity.this) {
                @Override
                public void onSuccess(ResultModel<Object> objectResultModel) {
                    Toast.makeText(CalloutSellingTreasuryActivity.this,
                            objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Marks that staged data now exists, which switches back handling over to the
                    // clear-data warning.
                    insertSuccessFlag = "1";
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent changes nothing, so ecCodeId and the filled views keep the values from the
        // previous scan.
        if (data != null) {
            // ecCodeId is replaced before requestCode is checked, and resultCode is never read.
            ecCodeId = data.getStringExtra("success");
            // Keeps the characters from index 27 onward. For example, a 30-character code gives
            // its last 3 characters. A code of 27 characters or fewer gives an empty subcode.
            if (ecCodeId != null && ecCodeId.length() > 27) {
                subcode = ecCodeId.substring(27);
            } else {
                subcode = "";
            }
            // Only 1001, the scanner request started from onClick, is handled here.
            switch (requestCode) {
                case 1001://扫码结果

                    if (ecCodeId != null) {

                        Call<ResultModel<CalloutQrScanInfoModel>> call;
                        if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                            call = ApiService.newInstance().getApiInterface().getScanCalloutArea(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), outname, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                        } else {
                            call = ApiService.newInstance().getApiInterface().getScanCallout(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), outname, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(CalloutSellingTreasuryActivity.this), VersionCode.getphonetype());
                        }
                        call.enqueue(new OnResponseListener<ResultModel<CalloutQrScanInfoModel>>(CalloutSellingTreasuryActivity.this) {
                            @Override
                            public void onSuccess(ResultModel<CalloutQrScanInfoModel> objectResultModel) {
                                // Keeps the whole info object for insert, fills the detail views
                                // from it, and shows outname and the trailing subcode; only then
                                // is insertFlag set to "1", which enables enter.
                                mSellingOutGetInfoModel = objectResultModel.getInfo();
                                scan_name.setText(objectResultModel.getInfo().getMat_cod());
                                scan_scancode.setText(objectResultModel.getInfo().getOrdersn_num());
                                scan_num.setText(objectResultModel.getInfo().getMat_name());
                                pihao.setText(objectResultModel.getInfo().getBatch_number());
                                cangku.setText(outname);
                                true_num.setText(objectResultModel.getInfo().getNum());
                                scan_goodscode.setText(subcode);
                                insertFlag = ("1");
                            }
                        });

                    } else {
                        Toast.makeText(CalloutSellingTreasuryActivity.this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                    }
            }

        }


    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when the camera permission was permanently denied; a
        // plain denial does nothing, and the next scan tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请")
                    .setPositiveButton("确认")
                    .setNegativeButton("取消", null /* click listener */)
                    .setRequestCode(REQUEST_CAMERA_PERM)
                    .build()
                    .show();
        }
    }

}
