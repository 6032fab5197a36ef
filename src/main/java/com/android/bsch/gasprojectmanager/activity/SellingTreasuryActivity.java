/*
 * Runs one outbound stock step for a single record: it shows the staged count, scans item codes,
 * saves each scanned code and finally submits the outbound. onInit reads the record keys and TYPE
 * from the Intent. TYPE "2" selects ID and "1" selects LBID as the key for search, insert, chuku,
 * noSave and the screens it opens. search loads the count into true_num and mNum; it runs at
 * start, on every resume and after each successful save. A scan returned under 1001 is looked up
 * to fill the detail rows and sets ecCodeId, which enter then saves. The finish button either
 * scans once more (1002) or calls chuku directly, and a nonzero mNum makes leaving ask whether to
 * clear the staged data.
 */
package com.android.bsch.gasprojectmanager.activity;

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
import com.android.bsch.gasprojectmanager.activity.main.SelingZxing;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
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

public class SellingTreasuryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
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
     * Compared with "1" and "2" in every method. For any other value the request key stays an
     * empty string.
     */
    String mType;
    public static final int REQUEST_CAMERA_PERM = 101;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {

        // Of the three layout sections, only three is visible on this screen.
        one.setVisibility(View.GONE);
        two.setVisibility(View.GONE);
        three.setVisibility(View.VISIBLE);

        // Both keys are read here, and TYPE decides which one is used. An absent extra leaves the
        // field null.
        id = getIntent().getStringExtra("ID");
        LbId = getIntent().getStringExtra("LBID");
        mType = getIntent().getStringExtra("TYPE");
        mOrderSn = getIntent().getStringExtra("TRASN");

        // Shows the same key that search sends, so the number on screen matches the record being
        // worked on.
        if (mType.equals("2")) {
            scan_scancode.setText(id);
        } else if (mType.equals("1")) {
            scan_scancode.setText(LbId);
        }

        search();


    }

    String id = "";
    String LbId = "";
    String mOrderSn;

    /**
     * Holds the last successful search result. It stays null until then, and while it is null
     * scan_finish_btn does nothing.
     */
    SellingOutInitModel mSellingOutInitModel;
    /**
     * Staged count kept as text and compared with "0" by string equality. "0" lets back close the
     * screen at once; any other value first shows backWarnning.
     */
    String mNum = "0";

    /**
     * Chooses the key by TYPE and asks the server for the staged state. The reply arrives through
     * an OnResponseListener tied to this activity, and only its success path is handled here.
     */
    private void search() {
        System.out.print("++++++++++++++++++" + mType + "+++" + id);
        String searchId = "";
        if (mType.equals("2")) {
            searchId = id;
        } else if (mType.equals("1")) {
            searchId = LbId;
        }
        Call<ResultModel<SellingOutInitModel>> call = ApiService.newInstance().getApiInterface().init(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), searchId, VersionCode.getsystemtype(), VersionCode.getversion(this)
                , VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<SellingOutInitModel>>(SellingTreasuryActivity.this) {

            @Override
            public void onSuccess(ResultModel<SellingOutInitModel> objectResultModel) {
                // The whole model is kept so that scan_finish_btn can read getNeedScan from it
                // later.
                mSellingOutInitModel = objectResultModel.getInfo();
                // When the count is null, the screen shows 0 but mNum keeps its previous value.
                // For example, an earlier "3" stays, and back still asks before leaving.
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
    @OnClick({R.id.back, R.id.enter, R.id.scan, R.id.listdetails, R.id.fast, R.id.scan_finish_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Same rule as the hardware back key in onKeyDown.
                if (!mNum.equals("0")) {
                    backWarnning();
                } else {
                    finish();
                }
                break;
            case R.id.enter:
                // ecCodeId is set only by a scan returned under 1001. Tapping enter with no scan
                // yet just shows a toast.
                if (ecCodeId != null) {
                    // A code status of "1" first shows a confirmation dialog. The negative-button
                    // slot holds the confirming label and calls insert; the positive slot only
                    // closes the dialog. Any other status saves at once.
                    if (mSellingOutGetInfoModel.getCodeStatus().equals("1")) {
                        new CustomDialog.Builder(this)
                                .setMessage("是否确认拆包?")
                                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        insert();
                                    }
                                })

                                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .build().show();
                    } else {
                        insert();
                    }
                } else {
                    Toast.makeText(this, "请先扫码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.scan:
                // Without camera permission it asks for the permission and starts no scanner on
                // this tap.
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, ZxingActivity.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    // The scanned code comes back in onActivityResult under 1001, which looks it
                    // up on the server.
                    startActivityForResult(intent, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM,
                            Manifest.permission.CAMERA);
                }
                break;
            // Opens SelingZxing with the record key and waits for no result. When the user comes
            // back, onResume runs search and refreshes the count.
            case R.id.fast:
                String salseIdd = "";
                if (mType.equals("2")) {
                    salseIdd = id;
                } else if (mType.equals("1")) {
                    salseIdd = LbId;
                }
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, SelingZxing.class);
                    intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                    intent.putExtra("ID", salseIdd);
                    startActivity(intent);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM,
                            Manifest.permission.CAMERA);
                }
                break;

            // Opens the list screen with TYPE and the key, an empty fbillno and FLAG "SELLING". No
            // result is expected; onResume refreshes on return.
            case R.id.listdetails:
                String salseId = "";
                if (mType.equals("2")) {
                    salseId = id;
                } else if (mType.equals("1")) {
                    salseId = LbId;
                }
                Intent intent = new Intent(this, SellingTreasuryListActivity.class);
                intent.putExtra("TYPE", mType);
                intent.putExtra("ID", salseId);
                intent.putExtra("fbillno", "");
                intent.putExtra("FLAG", "SELLING");
                startActivity(intent);
                break;
            case R.id.scan_finish_btn:
                // Before the first successful search there is no needScan flag, so the tap is
                // ignored.
                if (mSellingOutInitModel == null) {
                    break;
                }
                // needScan "1" requires one more scan (1002), and that code is sent with chuku.
                // Any other value submits at once with whatever ecChukuCodeId already holds,
                // possibly null.
                if (mSellingOutInitModel.getNeedScan().equals("1")) {
                    if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                        Intent intent1 = new Intent(this, ZxingActivity.class);
                        intent1.putExtra("Flag", "MYPICK_APPOINTMENT");
                        startActivityForResult(intent1, 1002);
                    } else {
                        EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM,
                                Manifest.permission.CAMERA);
                    }
                } else {
                    chuku();
                }
                break;

        }
    }

    /**
     * Submits the outbound for the record key together with ecChukuCodeId. On success it shows the
     * server's message and closes the screen.
     */
    private void chuku() {
        String chukuId = "";
        if (mType.equals("2")) {
            chukuId = id;
        } else if (mType.equals("1")) {
            chukuId = LbId;
        }
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().chuku(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), chukuId, ecChukuCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this)
                , VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(SellingTreasuryActivity.this) {

            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {

                Toast.makeText(SellingTreasuryActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                SellingTreasuryActivity.this.finish();

            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the back image. super is not called for this key,
        // so the default back handling does not also close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监控返回键

            if (!mNum.equals("0")) {
                backWarnning();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the count each time the screen returns to the front, for example after the
        // list or fast-scan screens.
        search();
    }
    /**
     * Asks whether to clear the staged data. Confirming calls noSave and closes the screen only if
     * the call succeeds; cancelling closes the screen without clearing anything.
     */
    private void backWarnning() {
        String searchId = "";
        if (mType.equals("2")) {
            searchId = id;
        } else if (mType.equals("1")) {
            searchId = LbId;
        }
        // Copied to a final local so the anonymous dialog listener can capture it.
        final  String      finalSearchId=searchId;
        new CustomDialog.Builder(this)
                .setMessage("是否清除暂存信息?")
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().noSave(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(), finalSearchId, VersionCode.getsystemtype(), VersionCode.getversion(SellingTreasuryActivity.this)
                                , VersionCode.getphonetype());
                        call.enqueue(new OnResponseListener<ResultModel<Object>>(SellingTreasuryActivity.this) {

                            @Override
                            public void onSuccess(ResultModel<Object> objectResultModel) {

                                Toast.makeText(SellingTreasuryActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                                SellingTreasuryActivity.this.finish();


                            }

                        });

                    }
                })

                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SellingTreasuryActivity.this.finish();
                    }
                })
                .build().show();
    }

    /**
     * Saves the scanned ecCodeId under the record key. On success it shows the server message and
     * reruns search, so true_num and mNum reflect the new count.
     */
    private void insert() {
        String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
        String identType = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        // The sent type is built from two saved user settings. ident "area" sets it, and a user
        // type of "business" overrides it. For example, area plus business sends "business", and
        // neither sends an empty string.
        String type = "";
        if (identType.equals("area")) {
            type = identType;
        }
        if (mUserType.equals("business")) {
            type = mUserType;
        }
        String searchId = "";
        if (mType.equals("2")) {
            searchId = id;
        } else if (mType.equals("1")) {
            searchId = LbId;
        }
        Call<ResultModel<QrcodeInfoInsertModel>> call = ApiService.newInstance().getApiInterface().save(SharedPreferenceUtil.getInstance().getToken(), type,
                BaseApplication.getId(), searchId, ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(SellingTreasuryActivity.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<QrcodeInfoInsertModel>>(SellingTreasuryActivity.this) {

            @Override
            public void onSuccess(ResultModel<QrcodeInfoInsertModel> objectResultModel) {

                Toast.makeText(SellingTreasuryActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                search();

            }

        });
    }

    /**
     * ecCodeId is the last code from request 1001 and is sent by insert. subcode is the part shown
     * for display. ecChukuCodeId is the code from request 1002 and is sent by chuku.
     */
    String ecCodeId;
    String subcode;
    String ecChukuCodeId;
    /**
     * Starts as an empty model so it is not null before the first scan lookup. A successful lookup
     * replaces it with the server's info.
     */
    SellingOutGetInfoModel mSellingOutGetInfoModel = new SellingOutGetInfoModel();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 handles an item scan, 1002 handles the final scan before chuku, and 1003
        // only refreshes through search.
        if (requestCode == 1001) {
            if (data != null) {
                ecCodeId = data.getStringExtra("success");
                // Only the part after the first 27 characters is shown. For example, a 30-char
                // code gives its last 3 chars. A code of 27 chars or fewer clears subcode.
                if (ecCodeId != null && ecCodeId.length() > 27) {
                    subcode = ecCodeId.substring(27);
                } else {
                    subcode = null;
                }
                if (ecCodeId != null) {
                    // Looks up the scanned code. The detail rows change only on success, so a
                    // failed lookup leaves the previous item's details on screen.
                    Call<ResultModel<SellingOutGetInfoModel>> call = ApiService.newInstance().getApiInterface().scan(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(), ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(this)
                            , VersionCode.getphonetype());
                    call.enqueue(new OnResponseListener<ResultModel<SellingOutGetInfoModel>>(SellingTreasuryActivity.this) {

                        @Override
                        public void onSuccess(ResultModel<SellingOutGetInfoModel> objectResultModel) {

                            mSellingOutGetInfoModel = objectResultModel.getInfo();
                            scan_name.setText(objectResultModel.getInfo().getMat_cod());
                            scan_num.setText(objectResultModel.getInfo().getMat_name());
                            pihao.setText(objectResultModel.getInfo().getBatch_number());
                            cangku.setText(objectResultModel.getInfo().getInventory_name());
                            // subcode is fixed before the request is sent, so it always matches
                            // the ecCodeId that was looked up.
                            scan_goodscode.setText(subcode);


                        }

                    });


                } else {
                    Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (requestCode == 1002) {
            if (data != null) {
                ecChukuCodeId = data.getStringExtra("success");
                // A scan that returns no code leaves ecChukuCodeId null and submits nothing.
                if (ecChukuCodeId != null) {
                    chuku();
                }
            }
        } else if (requestCode == 1003) {
            search();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers to open the app settings page only when some permission is permanently refused.
        // An ordinary denial shows nothing.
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
