/*
 * Runs a stock-count screen with two tabs: a scan tab showing one scanned item and a list tab
 * showing that item's count comparison. Scanning goes through ZxingActivity under request code
 * 1001, and the returned text, cut after its first '?', is sent to the inventory API, whose reply
 * fills the four scan fields and sets mactcod. mactcod gates the list tab and the detail screen,
 * and the four filled fields gate the finish button. The finish button calls endInventory and,
 * depending on if_show, either confirms through a dialog and endEdit or opens OverageActivity. All
 * network work runs asynchronously through OnResponseListener callbacks.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.OverageActivity;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.adapter.StockCheckListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.DetailedModle;
import com.android.bsch.gasprojectmanager.model.EndInventoryModle;
import com.android.bsch.gasprojectmanager.model.InventoryModle;
import com.android.bsch.gasprojectmanager.model.Invents;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.Errlogido;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/*
 * 库存盘点
 */

public class StockChecks extends BaseActivity {
    /**
     * Request code passed to EasyPermissions when the camera permission is missing, kept apart
     * from the activity-result codes 1001 and 1002.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    @Bind(R.id.user_scan_img)
    ImageView user_scan_img;
    @Bind(R.id.scan_btn)
    TextView scan_btn;  //扫码盘点
    @Bind(R.id.list_btn)
    TextView list_btn;  //商品清单
    @Bind(R.id.scan_view)
    View scan_view;
    @Bind(R.id.list_view)
    View list_view;
    @Bind(R.id.scan_layout)
    LinearLayout scan_layout;
    @Bind(R.id.list_layout)
    LinearLayout list_layout;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.listdetails)
    ImageView listdetails;

    @Bind(R.id.scan_scancode)
    TextView scan_scancode;
    @Bind(R.id.scan_goodscode)
    TextView scan_goodscode;
    @Bind(R.id.scan_name)
    TextView scan_name;
    @Bind(R.id.scan_num)
    TextView scan_num;
    @Bind(R.id.scan_finish_btn)
    TextView scan_finish_btn;

    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    /**
     * Raw text returned by the scanner under the extra "success"; only the part after its first
     * '?' is sent to the server.
     */
    private String result;
    /**
     * Material code from the latest successful scan; it stays null until a reply carries one and
     * is only ever overwritten, never cleared, in this class.
     */
    private String mactcod;
    /**
     * Rows for the list-tab adapter: row 0 is the title row detailedModle, followed by what
     * inventoryDan returns.
     */
    private List<DetailedModle> detailedModleList;
    DetailedModle detailedModle;
    StockCheckListAdapter mAdapter;
    /**
     * Items filled from endInventory and handed to OverageActivity; it holds an ArrayList, which
     * is what makes the Serializable cast at the intent extra valid.
     */
    List<Invents> listView;
    public static StockChecks instance = null;

    /**
     * Left empty; all setup of fields and the starting tab is done in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // Fixed row whose five fields hold column labels instead of data, so it can be shown as
        // the first row of the list tab.
        detailedModle = new DetailedModle();
        detailedModle.setMat_cod("物料编码");
        detailedModle.setWare_name("仓库名称");
        detailedModle.setMatNum("盘点数量(支)");
        detailedModle.setNum("差异数量");
        detailedModle.setNumcount("仓库数量");
        // The static instance field holds whichever instance ran onInit most recently.
        instance = this;
        detailedModleList = new ArrayList<>();
        listView = new ArrayList<>();

        // Start on the scan tab; mactcod is still null here, so the list tab would only show a
        // toast.
        showScanView();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_stock_checks;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clear the static reference if it still points here, so destroying an older instance
        // does not wipe a newer one that has since run onInit.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.list_btn,R.id.listdetails, R.id.user_scan_img, R.id.scan_btn, R.id.scan_finish_btn, R.id.back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.user_scan_img:
                // Switches to the scan tab first so the scanned result appears in the visible
                // layout.
                showScanView();
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                    // The Flag extra "PANDDIAN" and request code 1001 tie the scanner's result to
                    // the inventory branch of onActivityResult; a double click opens nothing.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intentCamer = new Intent(this, ZxingActivity.class);
                        intentCamer.putExtra("Flag", "PANDDIAN");
                        startActivityForResult(intentCamer, 1001);
                    }
                }else
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                break;
            case R.id.scan_btn:
                showScanView();
                break;
            case R.id.list_btn:
                // A null and an empty mactcod both mean no scan has succeeded yet, and both get
                // the same toast.
                if (mactcod != null) {
                    if (!mactcod.equals("")) {
                        // The list is rebuilt on each tap: it is cleared and given the title row
                        // now, and the server's row is appended when the reply arrives.
                        detailedModleList.clear();
                        detailedModleList.add(detailedModle);
                        showListView();
                        // inventoryDan is queried by the material code; the token, user id and
                        // device fields are passed the same way in every request of this class.
                        Call<ResultModel<DetailedModle>> call1 = ApiService.newInstance().getApiInterface().inventoryDan(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(),
                                mactcod,
                                VersionCode.getsystemtype(),
                                VersionCode.getversion(this),
                                VersionCode.getphonetype());
                        call1.enqueue(new OnResponseListener<ResultModel<DetailedModle>>(this) {
                            @Override
                            public void onSuccess(ResultModel<DetailedModle> objectResultModel) {
                                // Appends one row, the reply's info, after the title row and
                                // builds a fresh adapter over the same list instead of updating
                                // the old one.
                                detailedModleList.add(objectResultModel.getInfo());
                                mAdapter = new StockCheckListAdapter(StockChecks.this, detailedModleList);
                                gridview_presentation.setAdapter(mAdapter);
                            }

                            @Override
                            protected void dealError(ResultModel<DetailedModle> qrcodeSearchModelResultModel) {
                                // Errors get only the base listener's handling, so the list keeps
                                // just the title row.
                                super.dealError(qrcodeSearchModelResultModel);

                            }
                        });
                    } else {
                        ToastUtils.showToastShort(this, "扫码盘点后查看清单");
                    }
                } else {
                    ToastUtils.showToastShort(this, "扫码盘点后查看清单");
                }
                break;
            case R.id.listdetails:
                if(mactcod != null && !mactcod.equals("")){
                    Intent intent = new Intent(this, StockCheckList.class);
                    intent.putExtra("mactcod", mactcod);
                    startActivity(intent);
                }else{
                    ToastUtils.showToastShort(this, "扫码盘点后查看清单");
                }
                break;
            case R.id.scan_finish_btn:
                // Finishing requires all four scan fields to be non-empty, which a scan reply
                // produces; otherwise the tap does nothing.
                if (!scan_scancode.getText().toString().equals("") && !scan_goodscode.getText().toString().equals("") && !scan_name.getText().toString().equals("") && !scan_num.getText().toString().equals("")) {
                    // Cleared before the request so that listView holds only this reply's items.
                    listView.clear();
                    Call<ResultModel<EndInventoryModle>> call = ApiService.newInstance().getApiInterface().endInventory(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype());
                    call.enqueue(new OnResponseListener<ResultModel<EndInventoryModle>>(this) {
                        @Override
                        public void onSuccess(ResultModel<EndInventoryModle> objectResultModel) {
                            // A reply without info does nothing further.
                            if (objectResultModel.getInfo() != null) {

                                if (objectResultModel.getInfo().getInvents() != null && objectResultModel.getInfo().getInvents().size() > 0) {
                                    listView.addAll(objectResultModel.getInfo().getInvents());
                                }
                                // if_show picks the outcome: 1 shows a message dialog whose button
                                // calls Shoe("1"); 2 and 3 both open OverageActivity with the
                                // items and the if_show value as a string; any other value does
                                // nothing.
                                if (objectResultModel.getInfo().getIf_show() == 1) {
                                    new Errlogido.Builder(StockChecks.this)
                                            .setMessage(objectResultModel.getMessage())
                                            .setNegativeButton("我知道了",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            Shoe(String.valueOf(objectResultModel.getInfo().getIf_show()));
                                                        }
                                                    })
                                            .build()
                                            .show();
                                } else if (objectResultModel.getInfo().getIf_show() == 2) {
                                    Intent intent = new Intent(StockChecks.this, OverageActivity.class);
                                    intent.putExtra("listView", (Serializable) listView);
                                    intent.putExtra("if_show", String.valueOf(objectResultModel.getInfo().getIf_show()));
                                    startActivity(intent);
                                } else if (objectResultModel.getInfo().getIf_show() == 3) {
                                    Intent intent = new Intent(StockChecks.this, OverageActivity.class);
                                    intent.putExtra("listView", (Serializable) listView);
                                    intent.putExtra("if_show", String.valueOf(objectResultModel.getInfo().getIf_show()));
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        protected void dealError(ResultModel<EndInventoryModle> qrcodeSearchModelResultModel) {
                            super.dealError(qrcodeSearchModelResultModel);

                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;

        }

    }

    /**
     * Marks the scan tab active: its text and strip get color cc, the list tab gets white text and
     * strip dd, and only scan_layout stays visible; showListView is the exact mirror.
     */
    private void showScanView() {
        scan_btn.setTextColor(getResources().getColor(R.color.cc));
        list_btn.setTextColor(getResources().getColor(R.color.white));
        scan_view.setBackgroundResource(R.color.cc);
        list_view.setBackgroundResource(R.color.dd);
        list_layout.setVisibility(View.GONE);
        scan_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Called only from the list_btn branch, before the request is sent, so the list tab can
     * briefly show no adapter or the previous one.
     */
    private void showListView() {
        scan_btn.setTextColor(getResources().getColor(R.color.white));
        list_btn.setTextColor(getResources().getColor(R.color.cc));
        scan_view.setBackgroundResource(R.color.dd);
        list_view.setBackgroundResource(R.color.cc);
        list_layout.setVisibility(View.VISIBLE);
        scan_layout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null data intent is handled, and the request code then picks the branch.
        if (data != null) {
            result = data.getStringExtra("success");
            switch (requestCode) {
                case 1001:   //盘点请求码
                    // The sent code is the text after the first '?'. For example, "abc?id=7"
                    // becomes "id=7"; with no '?', indexOf gives -1, the start index becomes 0 and
                    // the whole string is sent.
                    Call<ResultModel<InventoryModle>> call = ApiService.newInstance().getApiInterface().inventory(SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            result.substring(result.indexOf("?") + 1, result.length()),
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype());
                    call.enqueue(new OnResponseListener<ResultModel<InventoryModle>>(this) {
                        @Override
                        public void onSuccess(ResultModel<InventoryModle> objectResultModel) {
                            // mactcod is overwritten only by a non-null material code, so a reply
                            // without one keeps the previous scan's code while the goods-code
                            // field shows empty.
                            if (objectResultModel.getInfo().getMat_cod() != null) {
                                mactcod = objectResultModel.getInfo().getMat_cod();
                            }
                            scan_layout.setVisibility(View.VISIBLE);
                            // Null reply fields are shown as empty text, and an empty field keeps
                            // the finish button from sending anything.
                            scan_scancode.setText(objectResultModel.getInfo().getCode() != null ? objectResultModel.getInfo().getCode() : "");
                            scan_goodscode.setText(objectResultModel.getInfo().getMat_cod() != null ? objectResultModel.getInfo().getMat_cod() : "");
                            scan_name.setText(objectResultModel.getInfo().getWare_name() != null ? objectResultModel.getInfo().getWare_name() : "");
                            scan_num.setText(objectResultModel.getInfo().getNum() != null ? objectResultModel.getInfo().getNum() : "");
                        }

                        @Override
                        protected void dealError(ResultModel<InventoryModle> qrcodeSearchModelResultModel) {
                            super.dealError(qrcodeSearchModelResultModel);
                            // The retry dialog is shown only when
                            // NoDoubleClickUtils.isDoubleClick() returns false, after the base
                            // error handling has run.
                            if (!NoDoubleClickUtils.isDoubleClick()) {
                                new CustomDialog.Builder(StockChecks.this)
                                        .setMessage(qrcodeSearchModelResultModel.getMessage())
                                        .setNegativeButton("继续扫码",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        if (EasyPermissions.hasPermissions(StockChecks.this, Manifest.permission.CAMERA)) {
                                                            Intent intentCamer = new Intent(StockChecks.this, ZxingActivity.class);
                                                            intentCamer.putExtra("Flag", "PANDDIAN");
                                                            startActivityForResult(intentCamer, 1001);
                                                        }else
                                                            EasyPermissions.requestPermissions(StockChecks.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                                    }
                                                }).setPositiveButton("否",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).build()
                                        .show();
                            }
                        }
                    });

                    break;
                // Request 1002 empties listView and the code, goods-code and name fields, which
                // blocks the finish button until a later scan fills them again.
                case 1002:
                    listView.clear();
                    scan_scancode.setText("");
                    scan_goodscode.setText("");
                    scan_name.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends endEdit with the given if_show value and an empty second argument; on success it
     * toasts the server's message and closes this activity, ending the if_show 1 path.
     */
    private void Shoe(String ifshow) {

        Call<ResultModel<Object>> call1 = ApiService.newInstance().getApiInterface().endEdit(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                ifshow,
                "",
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype());
        call1.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                ToastUtils.showToastShort(StockChecks.this, objectResultModel.getMessage());
                finish();
            }

            @Override
            protected void dealError(ResultModel<Object> qrcodeSearchModelResultModel) {
                super.dealError(qrcodeSearchModelResultModel);
            }
        });

    }
}
