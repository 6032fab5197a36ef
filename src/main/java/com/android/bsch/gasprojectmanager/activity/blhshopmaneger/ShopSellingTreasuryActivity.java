/*
 * Runs a warehouse outbound scanning screen. onInit reads the ID, LBID, TYPE and TRASN intent
 * extras, shows either ID or LBID, and calls search to load the staged count. The scan button
 * opens ZxingActivity with request 1001. The returned code comes back through onActivityResult,
 * where the scan lookup fills the product text views. The enter button then stages the scanned
 * code with save1, and search refreshes the count. The shared mNum value decides whether leaving
 * the screen first offers to clear staged data with noSave1.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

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
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.QrcodeInfoInsertModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.SellingOutGetInfoModel;
import com.android.bsch.gasprojectmanager.model.SellingOutInitModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * 仓库出库界面
 */
public class ShopSellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.true_num)
    TextView true_num;
    @Bind(R.id.scan)
    ImageView scan;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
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
    @Bind(R.id.one)
    LinearLayout one;
    @Bind(R.id.two)
    LinearLayout two;
    @Bind(R.id.three)
    LinearLayout three;
    /**
     * Holds the last result of search. It is replaced each time search succeeds.
     */
    SellingOutInitModel mSellingOutInitModel;
    /**
     * Holds the code returned by the last scan. It stays null until a scan succeeds, and the enter
     * button refuses to save while it is null.
     */
    String ecCodeId;
    String mType;
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Order id taken from the intent. It is sent with every server call here and passed on to the
     * list and send screens.
     */
    String id = "";//ID code
    String LbId = "";//LBID code
    /**
     * Staged count as text. The value "0" means nothing is staged, so back closes the screen
     * without asking.
     */
    String mNum = "0";//判断数量
    String mOrderSn;
    /**
     * Starts as an empty model. If enter is tapped after a scan but before the lookup returns, the
     * status check reads this initial instance.
     */
    SellingOutGetInfoModel mSellingOutGetInfoModel = new SellingOutGetInfoModel();
    /**
     * Holds the most recently created instance; onCreateView reassigns it and onDestroy clears it.
     */
    public static ShopSellingTreasuryActivity instance;
    /**
     * Holds the part of the scanned code after its first 27 characters. It is shown as the goods
     * code.
     */
    String subcode;
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Each new screen replaces this reference. onDestroy clears it only if it still points to
        // this screen.
        instance=this;
    }

    @Override
    protected void onInit() {
        // Only the third section is used by this screen, so the other two are hidden.
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("ID");
        LbId = getIntent().getStringExtra("LBID");
        mType = getIntent().getStringExtra("TYPE");
        mOrderSn = getIntent().getStringExtra("TRASN");
        // TYPE "2" shows the ID, TYPE "1" shows the LBID, and any other value leaves the label
        // unchanged.
        if (mType.equals("2")) {
            scan_scancode.setText(id);
        }else if (mType.equals("1")){
            scan_scancode.setText(LbId);

        }

        search();
    }


    /**
     * Asks init1 for this order's staged count. When the count is null the label shows "0", but
     * mNum keeps its previous value, so the back check still uses the last non-null count.
     */
    private void search() {
        Call<ResultModel<SellingOutInitModel>> call = ApiService.newInstance().getApiInterface().init1(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<SellingOutInitModel>>(this) {
            @Override
            public void onSuccess(ResultModel<SellingOutInitModel> objectResultModel) {
                mSellingOutInitModel = objectResultModel.getInfo();
                if (objectResultModel.getInfo().getNum() != null) {
                    true_num.setText(objectResultModel.getInfo().getNum());
                    mNum = objectResultModel.getInfo().getNum();
                } else {
                    true_num.setText("0");
                }
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.selling_treasury_activity;
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    @OnClick({R.id.scan, R.id.enter, R.id.back, R.id.listdetails, R.id.scan_finish_btn, R.id.fast})
    public void onClick(View view) {
        // Every bound click lands here and is split by view id.
        switch (view.getId()) {
            case R.id.scan:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    // Request code 1001 is the one onActivityResult checks. A scan started any
                    // other way is ignored there.
                    startActivityForResult(intent, 1001);

                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }

                break;
            case R.id.enter:
                // If the scanned item has status "1", a dialog asks for confirmation first. Its
                // negative button saves and its positive button only dismisses. Any other status
                // saves at once.
                if (ecCodeId != null) {
                    if ("1".equals(mSellingOutGetInfoModel.getCodeStatus())) {
                        new CustomDialog.Builder(this).setMessage("是否确认拆包?").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                insert();
                            }
                        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        }).build().show();
                    } else {
                        insert();
                    }
                } else {
                    Toast.makeText(this, "请先扫码", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.back:
                // Tapping back follows the same rule as the hardware back key in onKeyDown.
                if (!mNum.equals("0")) {
                    backWarnning();
                } else {
                    finish();
                }
                break;
            case R.id.listdetails:
                // Opens the staged list for this order with an empty fbillno.
                Intent intent = new Intent(this, OrderTreasuryListActivity.class);
                intent.putExtra("TYPE", mType);
                intent.putExtra("ID", id);
                intent.putExtra("fbillno", "");
                startActivity(intent);
                break;
            case R.id.scan_finish_btn:
                Intent intentSend = new Intent(this, SendOperateActivity.class);
                intentSend.putExtra("ID", id);
                startActivity(intentSend);
                break;
            // Opens SendZxing directly and expects no result back, so nothing here changes when it
            // returns. Only onResume refreshes the count afterwards.
            case R.id.fast:
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent1 = new Intent(this, SendZxing.class);
                    intent1.putExtra("Flag", "MYPICK_APPOINTMENT");
                    intent1.putExtra("ID", id);
                    startActivity(intent1);

                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and returns false. Every other key goes to the default
        // handling.
        boolean resule = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mNum.equals("0")) {
                backWarnning();
            } else {
                finish();
            }
            resule = false;
        } else {
            resule = super.onKeyDown(keyCode, event);
        }
        return resule;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs search on each return to the screen. This keeps the count current after the list
        // or send screens change staged data.
        search();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking that the reference still points to this screen stops an older screen's destroy
        // from clearing a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The negative button clears staged data on the server and closes the screen only after that
     * call succeeds. If the call fails, the screen stays open. The positive button closes at once
     * and leaves staged data in place.
     */
    private void backWarnning() {
        new CustomDialog.Builder(this).setMessage("是否清除暂存信息?").setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().noSave1(SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(ShopSellingTreasuryActivity.this), VersionCode.getphonetype());
                call.enqueue(new OnResponseListener<ResultModel<Object>>(ShopSellingTreasuryActivity.this) {
                    @Override
                    public void onSuccess(ResultModel<Object> objectResultModel) {
                        Toast.makeText(ShopSellingTreasuryActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).build().show();
    }

    /**
     * 暂存
     */
    private void insert() {
        // The type sent with save1 comes from two stored values. "business" overrides "area", and
        // neither gives an empty string. For example, user type "business" with ident "area" sends
        // "business".
        String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        String type = "";
        if (identType.equals("area")) {
            type = identType;
        }
        if (mUserType.equals("business")) {
            type = mUserType;
        }
        Call<ResultModel<QrcodeInfoInsertModel>> call = ApiService.newInstance().getApiInterface().save1(SharedPreferenceUtil.getInstance().getToken(), type,
                BaseApplication.getId(), id,ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(this) {
            @Override
            public void onSuccess(ResultModel<QrcodeInfoInsertModel> objectResultModel) {
                // Shows the server's message, then re-runs search so the count includes the item
                // just staged.
                Toast.makeText(ShopSellingTreasuryActivity.this,objectResultModel.getMessage(),Toast.LENGTH_SHORT).show();
                search();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                ecCodeId = data.getStringExtra("success");
                // Only codes longer than 27 characters set subcode, so a 30-character code gives
                // its last 3 characters. A shorter code leaves the previous scan's subcode in
                // place, and that value is shown again.
                if (ecCodeId != null && ecCodeId.length()>27){
                    subcode=ecCodeId.substring(27);
                }
                if (ecCodeId != null) {
                    Call<ResultModel<SellingOutGetInfoModel>> call = ApiService.newInstance().getApiInterface().scan(SharedPreferenceUtil.getInstance().getToken()
                            , BaseApplication.getId(), ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                    call.enqueue(new OnResponseListener<ResultModel<SellingOutGetInfoModel>>(this) {
                        @Override
                        public void onSuccess(ResultModel<SellingOutGetInfoModel> objectResultModel) {
                            // The product labels are filled from the lookup result, and the staged
                            // model used by enter's status check is replaced.
                            mSellingOutGetInfoModel = objectResultModel.getInfo();
                            scan_name.setText(objectResultModel.getInfo().getMat_cod());
                            scan_num.setText(objectResultModel.getInfo().getMat_name());
                            pihao.setText(objectResultModel.getInfo().getBatch_number());
                            cangku.setText(objectResultModel.getInfo().getInventory_name());
                            scan_goodscode.setText(subcode);
                        }
                    });
                } else {
                    // A result with no code clears ecCodeId, so enter stays blocked until the next
                    // scan succeeds.
                    Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only permanent denial opens the settings dialog, and it uses the camera request code. A
     * normal denial does nothing, and the next tap asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请").setPositiveButton("确认").setNegativeButton("取消", null).setRequestCode(REQUEST_CAMERA_PERM).build().show();
        }
    }
}
