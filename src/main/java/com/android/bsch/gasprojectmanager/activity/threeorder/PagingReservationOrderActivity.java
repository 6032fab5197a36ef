/*
 * Lists reservation orders page by page and sends a tapped order to an examination upload, an
 * examination details screen, a QR scan that confirms stock out, or a selling screen. getData
 * queries getYuyue with the licence text, a scanned code ecCodeId and the status filter typ, and
 * each success stores mHaveMachine, which doSomething reads when an order is tapped. The tab
 * buttons, the query button and a filter scan (request 1001) all reset state and reload page 1.
 * sealOut either opens the selling screen or starts a second scan (request 1002), whose result
 * chuku posts with chukuId before reloading. Camera permission is checked before each scan, and a
 * permanent denial leads to a dialog that offers the settings page.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.PhysicalExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.UploadExaminationDetailsActivity;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ReservationOrder;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.LoadingDialog;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class PagingReservationOrderActivity extends BaseListActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * This is the only adapter field; onInit attaches the item-click handler to it, so getAdapter
     * must have created it first.
     */
    private PagingResercenAdapter resercenAdapter;
    /**
     * The one request code used by every camera permission request here, by the settings dialog
     * and by the annotation on onInit.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    private int puid;
    private String string;
    private TimePopupWindowImpl timePopupWindow;
    private List<ReservationOrder> list0, list1, listrescv;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    /**
     * The status filter sent with every list request: {"0","3"} for the first tab and {"1"} for
     * the second. It returns to the first tab's value after a filter scan or a stock out.
     */
    String[] typ = {"0", "3"};
    /**
     * Copied from the last tapped order in nextDeatils.
     */
    public String goodsid, num_nub, uri, id, pickupid, userid;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.et_lince_num)
    EditTextContent et_lince_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    @Bind(R.id.scan_layout)
    LinearLayout scan_layout;
    XRecyclerView xrecyclerView;
    /**
     * The code from a 1001 scan, used as a list filter. It is emptied by each tab or query click
     * and after a stock out, so later loads are not filtered by an old scan.
     */
    String ecCodeId = "";
    /**
     * Set from the tapped order's status: 0 for "0" and 1 for "3". Any other status leaves the
     * value from the previous tap.
     */
    private int type1;
    /**
     * The Have_machine flag from the latest successful list response. doSomething reads it only
     * for orders whose check_flag is "1".
     */
    String mHaveMachine;
    /**
     * ecChukuCodeId holds the code from a 1002 scan, and chukuId holds the id of the order passed
     * to sealOut; chuku sends the two together.
     */
    String ecChukuCodeId, chukuId = "";
    String mOrderid;
    /**
     * Static reference to the live activity. It is set in onInit and cleared in onDestroy only
     * while it still points at this instance.
     */
    public static PagingReservationOrderActivity instance;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.loading_txt)
    TextView loading_txt;
    @Bind(R.id.et_examination_num)
    TextView et_examination_num;

    @Override
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    protected void onInit() {
        instance = this;
        //实例
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        listrescv = new ArrayList<>();
        // The number field prompts for an order number.
        et_examination_num.setHint("请输入订单号");
        string = getIntent().getStringExtra("type");
        // Each tap copies the order's ids into fields and then hands the order to doSomething for
        // routing.
        resercenAdapter.setOnClickOrderItem(new PagingResercenAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(ReservationOrder orderId) {
                pickupid = orderId.getId();
                userid = orderId.getUser_id();
                goodsid = orderId.getShop_id();
                num_nub = orderId.getNum();
                mOrderid = orderId.getOrder_id();
                if (orderId.getStatus().equals("0")) {
                    type1 = 0;
                } else if (orderId.getStatus().equals("3")) {
                    type1 = 1;
                }
                doSomething(orderId);
            }
        });
        //预约单
        if (string != null) {
            headRefresh();
        } else {
            headRefresh();
        }
    }

    /**
     * Chooses a screen for the tapped order from its fields. Gift type "2" goes to sealOut when
     * check_status is "1" and to the upload screen otherwise. Any other gift type with num "0"
     * depends on car_status. Other nums go through check_flag and mHaveMachine, and only when both
     * are "1" do the licence and check checks apply.
     */
    private void doSomething(ReservationOrder orderId1) {
        final ReservationOrder orderId = orderId1;
        if (orderId.getGift_type().equals("2")) {
            if (orderId.getCheck_status().equals("1")) {
                // When the camera is not yet granted, the request is made instead and nothing here
                // resumes the routing, since onPermissionsGranted is empty.
                if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                    sealOut(orderId);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            } else {
                // An unchecked gift order opens the upload screen with the order's id, licence and
                // serial numbers, blank user and car fields, and flag "order".
                Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                intent.putExtra("user_id", "");
                intent.putExtra("id", "");
                intent.putExtra("orderid", orderId.getId());
                intent.putExtra("car_num", orderId.getLicence());
                intent.putExtra("car_id", "");
                intent.putExtra("user_name", "");
                intent.putExtra("Ordersn", orderId.getOrdersn());
                intent.putExtra("Tradesn", orderId.getTradesn());
                intent.putExtra("flag", "order");
                // NoDoubleClickUtils holds back a start that follows too quickly on another click.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    startActivity(intent);
                }
            }
        } else {
            // With num "0", car_status "2" opens the upload screen with the car id, "1" opens
            // examination details, and any other value does nothing.
            if (orderId.getNum().equals("0")) {
                if (orderId.getCar_status().equals("2")) {
                    Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                    intent.putExtra("user_id", "");
                    intent.putExtra("id", orderId.getId());
                    intent.putExtra("orderid", orderId.getId());
                    intent.putExtra("car_num", orderId.getLicence());
                    intent.putExtra("car_id", orderId.getCar_id());
                    intent.putExtra("user_name", "");
                    intent.putExtra("Ordersn", orderId.getOrdersn());
                    intent.putExtra("Tradesn", orderId.getTradesn());
                    intent.putExtra("flag", "order");
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        startActivity(intent);
                    }
                } else if (orderId.getCar_status().equals("1")) {
                    startActivity(new Intent(PagingReservationOrderActivity.this, PhysicalExaminationDetailsActivity.class)
                            .putExtra("username", orderId.getUsername())
                            .putExtra("engine_mode", orderId.getEngine_mode())
                            .putExtra("licence", orderId.getLicence())
                            .putExtra("flag", "tijian")
                            .putExtra("time", orderId.getAdd_time())
                            .putExtra("model", orderId.getModel())
                            .putExtra("id", orderId.getId()));
                }
            } else {
                if (orderId.getCheck_flag().equals("1")) {
                    if (mHaveMachine.equals("1")) {
                        // With a licence, type "3" orders are gated on by_check_status and other
                        // orders on check_status. A "1" moves on toward sealOut, and any other
                        // value offers the upload dialog through goTijian.
                        if (orderId.getLicence() != null && !orderId.getLicence().equals("")) {
                            if (orderId.getType().equals("3")) {
                                if (orderId.getBy_check_status().equals("1")) {
                                    // A lube order whose check_status is "0" is offered the upload
                                    // dialog first; otherwise it goes to sealOut once the camera
                                    // is granted.
                                    if (orderId.getIs_lube().equals("1") && orderId.getCheck_status().equals("0")) {
                                        cheJianPop(orderId);
                                    } else if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                                        sealOut(orderId);
                                    } else {
                                        EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                    }
                                } else {
                                    goTijian(orderId);
                                }
                            } else {
                                if (orderId.getCheck_status().equals("1")) {
                                    if (orderId.getIs_lube().equals("1") && orderId.getCheck_status().equals("0")) {
                                        cheJianPop(orderId);
                                    } else if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                                        sealOut(orderId);
                                    } else {
                                        EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                    }

                                } else {
                                    goTijian(orderId);
                                }
                            }
                        } else {
                            // Without a licence, check_status "1" goes to sealOut and any other
                            // status gets the upload dialog from cheJianPop.
                            if (orderId.getCheck_status().equals("1")) {
                                if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                                    sealOut(orderId);
                                } else {
                                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                                }
                            } else {
                                cheJianPop(orderId);
                            }
                        }
                    } else {
                        // When mHaveMachine is not "1", the checks and the camera test are skipped
                        // here; sealOut still tests the camera before it scans.
                        sealOut(orderId);
                    }
                } else {
                    sealOut(orderId);
                }

            }
        }
    }

    /**
     * Asks whether to upload examination info. The negative button, labelled to confirm, opens the
     * upload screen without a car_num extra. The positive button, labelled to cancel, dismisses
     * the dialog and continues to sealOut.
     */
    private void cheJianPop(final ReservationOrder orderId1) {
        final ReservationOrder orderId = orderId1;
        new CustomDialog.Builder(PagingReservationOrderActivity.this)
                .setMessage("是否上传体检信息")//是否上传体检信息
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", "");
                        intent.putExtra("id", "");
                        intent.putExtra("orderid", orderId.getId());
                        intent.putExtra("car_id", "");
                        intent.putExtra("user_name", "");
                        intent.putExtra("Ordersn", orderId.getOrdersn());
                        intent.putExtra("Tradesn", orderId.getTradesn());
                        intent.putExtra("flag", "order");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivity(intent);
                        }
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sealOut(orderId);
                    }
                }).build().show();
    }


    /**
     * When ck is "1", the order id is stored in chukuId and a scan starts with request 1002, so
     * onActivityResult can post the stock out. Any other ck opens the selling screen with TYPE "2"
     * and the trade serial.
     */
    private void sealOut(ReservationOrder orderId) {
        if (orderId.getCk().equals("1")) {
            chukuId = orderId.getId();
            if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                Intent intent2 = new Intent(PagingReservationOrderActivity.this, ZxingActivity.class);//接受固定二维码的code的Activity
                intent2.putExtra("Flag", "MYPICK_APPOINTMENT");
                startActivityForResult(intent2, 1002);
            } else {
                EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
            }
        } else {
            Intent intentCamer = new Intent(this, SellingTreasuryActivity.class);
            intentCamer.putExtra("ID", orderId.getId());
            intentCamer.putExtra("LBID", "");
            intentCamer.putExtra("TYPE", "2");
            intentCamer.putExtra("TRASN", orderId.getTradesn());
            startActivity(intentCamer);
        }
    }

    /**
     * Offers the same dialog and choices as cheJianPop, except that the upload screen also
     * receives the licence as car_num.
     */
    private void goTijian(final ReservationOrder orderId1) {
        final ReservationOrder orderId = orderId1;
        new CustomDialog.Builder(PagingReservationOrderActivity.this)
                .setMessage("是否上传体检信息")//是否上传体检信息
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(PagingReservationOrderActivity.this, UploadExaminationDetailsActivity.class);
                        intent.putExtra("user_id", "");
                        intent.putExtra("id", "");
                        intent.putExtra("orderid", orderId.getId());
                        intent.putExtra("car_num", orderId.getLicence());
                        intent.putExtra("car_id", "");
                        intent.putExtra("user_name", "");
                        intent.putExtra("Ordersn", orderId.getOrdersn());
                        intent.putExtra("Tradesn", orderId.getTradesn());
                        intent.putExtra("flag", "order");
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            startActivity(intent);
                        }
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        sealOut(orderId);
                    }
                }).build().show();
    }


    @Override
    protected int getRootViewId() {
        return R.layout.resercentr_activity;
    }

    /**
     * Reloads on every return, so the list reflects changes made in the screens started from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        headRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference; clearing it only when
        // it is still this instance leaves that newer one in place.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * The two tab buttons set the status filter, restyle the button pair and reload. The query
     * button reloads with the current inputs, et_time opens a date picker, and scan starts a
     * filter scan.
     */
    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time, R.id.scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:

                // The first tab clears the scanned filter, shows the scan row and filters by
                // statuses "0" and "3".
                ecCodeId = "";
                scan_layout.setVisibility(View.VISIBLE);
                et_time.setText("");
                typ = new String[]{"0", "3"};
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                // The loading text stays visible until the success handler in getData hides it and
                // shows the list again.
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();

                break;

            case R.id.button2:

                ecCodeId = "";
                scan_layout.setVisibility(View.GONE);
                et_time.setText("");
                // The second tab filters by status "1" and hides the scan row, so scanning is
                // offered only on the first tab.
                typ = new String[]{"1"};
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();
                break;

            case R.id.chaxubutton:
                // The query button keeps typ and reloads with the licence text typed so far,
                // dropping any scanned code.
                ecCodeId = "";
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();
                break;

            case R.id.et_time:
                // The popup is built once and reused, but its listener is replaced on each click.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), PagingReservationOrderActivity.this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String string) {
                        // Turns the picked text from the form Y年M月D日 into Y-M-D.
                        String s = string.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(s);
                    }
                });
                break;

            case R.id.scan:
                if (EasyPermissions.hasPermissions(PagingReservationOrderActivity.this, Manifest.permission.CAMERA)) {
                    Intent intentCamer = new Intent(this, ZxingActivity.class);//接受固定二维码的code的Activity
                    intentCamer.putExtra("Flag", "MYPICK_APPOINTMENT");
                    // Request 1001 marks a filter scan, whose code onActivityResult stores in
                    // ecCodeId.
                    startActivityForResult(intentCamer, 1001);
                } else {
                    EasyPermissions.requestPermissions(this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
                break;
        }
    }

    /**
     * Posts the page, licence text, scanned code and typ with the token, id and device details. On
     * success this override also swaps the loading text for the list and stores mHaveMachine.
     */
    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        Call<ResultModel<List<ReservationOrder>>> call = ApiService.newInstance().getApiInterface().getYuyue(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                page, et_lince_num.getText().toString(), ecCodeId, VersionCode.getsystemtype(), VersionCode.getversion(PagingReservationOrderActivity.this), VersionCode.getphonetype(), typ);
        call.enqueue(new ListResponseListener<ResultModel<List<ReservationOrder>>>(recyclerView, pageModel) {
            @Override
            public void onSuccess(ResultModel<List<ReservationOrder>> listResultModel) {
                super.onSuccess(listResultModel);
                loading_txt.setVisibility(View.GONE);
                transfer_order_recycler.setVisibility(View.VISIBLE);
                // Stored for the check-flag branch of doSomething.
                mHaveMachine = listResultModel.getCommonParams().getAdminInfo().getHave_machine();
            }
        });
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        // The only place where resercenAdapter is created.
        resercenAdapter = new PagingResercenAdapter();
        resercenAdapter.setContext(this);
        // Rows are separated by a colorPrimary divider of dp_10 height.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(resercenAdapter);
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as a cancelled scan, changes nothing.
        if (data != null) {
            // Only a filter scan (1001) overwrites ecCodeId; a 1002 scan leaves the list filter as
            // it is.
            if (requestCode == 1001) {
                ecCodeId = data.getStringExtra("success");
            }
            switch (requestCode) {
                case 1001:
                    // A scan that returned no "success" extra leaves the list as it was and shows
                    // a retry message.
                    if (ecCodeId != null) {
                        et_time.setText("");
                        // Switches back to the first tab's filter and styling, so the scanned code
                        // is searched among statuses "0" and "3".
                        typ = new String[]{"0", "3"};
                        button2.setBackgroundResource(R.drawable.white);
                        button.setBackgroundResource(R.drawable.diogbutton);
                        button.setTextColor(getResources().getColor(R.color.white));
                        button2.setTextColor(getResources().getColor(R.color.light_blue));
                        getData(1, recyclerView);
                        loading_txt.setVisibility(View.VISIBLE);
                        transfer_order_recycler.setVisibility(View.GONE);
                        headRefresh();
                    } else {
                        Toast.makeText(this, "扫码失败请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1002:
                    if (data != null) {
                        // The code from a stock-out scan is posted together with the chukuId
                        // stored by sealOut.
                        ecChukuCodeId = data.getStringExtra("success");
                        if (ecChukuCodeId != null) {
                            chuku();
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Posts chukuId and the scanned code. On success it shows the server's message and reloads the
     * first tab's unfiltered list, as a first-tab click does, but without restyling the buttons.
     */
    private void chuku() {
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().chuku(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), chukuId, ecChukuCodeId,
                VersionCode.getsystemtype(), VersionCode.getversion(PagingReservationOrderActivity.this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(PagingReservationOrderActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                Toast.makeText(PagingReservationOrderActivity.this, objectResultModel.getMessage(), Toast.LENGTH_SHORT).show();
                ecCodeId = "";
                scan_layout.setVisibility(View.VISIBLE);
                et_time.setText("");
                typ = new String[]{"0", "3"};
                getData(1, recyclerView);
                loading_txt.setVisibility(View.VISIBLE);
                transfer_order_recycler.setVisibility(View.GONE);
                headRefresh();
            }
        });
    }

    /**
     * Left empty, so granting the camera does not resume an interrupted routing or scan.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the dialog that leads to the app settings; an ordinary
        // denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, "当前App需要申请camera权限,需要打开设置页面么?")
                    .setTitle("权限申请").setPositiveButton("确认")
                    .setNegativeButton("取消", null)
                    .setRequestCode(REQUEST_CAMERA_PERM).build().show();
        }
    }

    protected LoadingDialog dialog;
}
