/*
 * Lists vehicle-checkup orders page by page in two tabs selected by status (0 or 1), filtered by
 * exam number, phone and date. getData sends the current tab, the filters and the page number, and
 * ListResponseListener fills the list. Tapping a row's action button launches the QR scanner once
 * camera permission is held. A scanned URL that passes the prefix check is fetched on a background
 * thread with the stored user credentials, and the parsed ResultModel goes to mHandler, which
 * shows the error message or resets to tab 0 and reloads. Tapping the row itself opens the booking
 * details screen, and returning from it reloads the list.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Veceivepackage;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.NetUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class PagingVehiclemedicalorderActivity extends BaseListActivity implements EasyPermissions
        .PermissionCallbacks {
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;

    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;

    private TimePopupWindowImpl timePopupWindow;//日期
    private PagingVehiclemedicalorderAdapter vehiclemAdapter;
    private List<Veceivepackage> list1;
    private List<Veceivepackage> list0;
    /**
     * Tab selector sent with every list request. button sets 0, button2 sets 1, and a successful
     * scan resets it to 0.
     */
    private int status = 0;
    public static final int REQUEST_CAMERA_PERM = 101;
    ResultModel result;
    /**
     * Kept in a field so the background thread started in onActivityResult can read the scanned
     * URL after that method has returned.
     */
    String url1;

    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

    /**
     * Creates vehiclemAdapter, which onInit uses right away to register both click callbacks, so
     * it has to exist before onInit runs.
     */
    @Override
    protected void getAdapter(XRecyclerView mRecyclerView) {
        // 适配器的创建
        vehiclemAdapter = new PagingVehiclemedicalorderAdapter();
        vehiclemAdapter.setContext(this);
        // 设置间隔样式
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (this).colorResId(R.color.colorPrimary).
                sizeResId(R.dimen.dp_10).build());
        // 绑定适配器
        mRecyclerView.setAdapter(vehiclemAdapter);
    }

    @Override
    protected void getData(int mCurrentPage, XRecyclerView mRecyclerView) {
        // The filters are read from the text fields when the request is built, so typed values
        // only take effect on the next refresh or page load. Empty fields are sent as empty
        // strings.
        Call<ResultModel<List<Veceivepackage>>> call = ApiService.newInstance().getApiInterface()
                .getcheckLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication
                                .getId(), status, et_examination_num.getText().toString(),
                        et_phone.getText().toString(), et_time.getText().toString(),
                        mCurrentPage, VersionCode.getsystemtype(), VersionCode.getversion
                        (PagingVehiclemedicalorderActivity.this), VersionCode.getphonetype());

        // Response handling lives entirely in ListResponseListener, which is given the recycler
        // view and the base class's pageModel.
        call.enqueue(new ListResponseListener<ResultModel<List<Veceivepackage>>>(mRecyclerView,
                pageModel) {
        });
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * Besides the first setup, this also runs after the camera permission is granted, which
     * re-creates both lists and re-registers the adapter callbacks.
     */
    @Override
    @AfterPermissionGranted(REQUEST_CAMERA_PERM)
    protected void onInit() {
        text.setText("车辆体检订单");
        button2.setText("已体检");
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();

        vehiclemAdapter.setOnClickOrderItem(new PagingVehiclemedicalorderAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(Veceivepackage id) {
                // Without camera permission the tap only requests it; the user has to tap again
                // once it is granted to open the scanner.
                if (EasyPermissions.hasPermissions(PagingVehiclemedicalorderActivity.this,
                        Manifest.permission.CAMERA)) {
                    // Ignores a tap that comes too soon after the previous one, so the scanner is
                    // not started twice.
                    if (!NoDoubleClickUtils.isDoubleClick()) {
                        Intent intentCamer = new Intent(PagingVehiclemedicalorderActivity.this,
                                ZxingActivity.class);
                        // The scanner hands back its text under the "success" extra; request code
                        // 1001 routes that result to the scan branch in onActivityResult.
                        intentCamer.putExtra("Flag", "MYPICK_APPOINTMENT");
                        startActivityForResult(intentCamer, 1001);
                    }
                } else {
                    EasyPermissions.requestPermissions(PagingVehiclemedicalorderActivity.this, "需" +
                            "要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            }
        });

        // Opens the booking details with the order's fields as extras; request code 1 makes the
        // return trigger a list refresh.
        vehiclemAdapter.setOnClickAllItem(new PagingVehiclemedicalorderAdapter.OnClickAllItem() {
            @Override
            public void shangchuan(Veceivepackage id) {
                Intent intent = new Intent(PagingVehiclemedicalorderActivity.this,
                        BookingorderdetailsActivity.class);

                intent.putExtra("id", id.getId());//id

                intent.putExtra("car_id", id.getCar_id());
                intent.putExtra("user_id", id.getUser_id());
                intent.putExtra("name", id.getName());

                intent.putExtra("user_name", id.getUser_name());
                intent.putExtra("phone", id.getPhone());
                intent.putExtra("licence", id.getLicence());

                intent.putExtra("appointment_time", id.getAppointment_time());
                // Concatenating with "" turns the state into a String extra whatever its type, for
                // example 2 becomes "2".
                intent.putExtra("status", "" + id.getStates());
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // resultCode is not examined, so returning from the details screen refreshes the list even
        // when nothing was changed there.
        switch (requestCode) {
            case 1:
                headRefresh();
                break;

            case 1001:
                if (data != null) {
                    url1 = data.getStringExtra("success");
                    // Only URLs beginning with the server address followed by the appointment
                    // check path are fetched; any other scanned text, including none, only shows
                    // the retry toast.
                    if (url1 != null && url1.startsWith(Constants.SERVER_URL + "phone.php?app=appointment&act=doCheck")) {
                        //扫码成功网络请求的到 ResultModel
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("+++++++++++url1++++++++++++" + url1);
                                String state = NetUtil.loginOfGet2(url1, BaseApplication
                                        .getUserName(), BaseApplication
                                        .getPassword());
                                // A null or empty response ends the thread silently, with no
                                // message to the user.
                                if (state != null && !state.isEmpty()) {
                                    System.out.println("+++++++++++state++++++++++++" +
                                            state);
                                    Gson jsn = new Gson();
                                    // Unparseable JSON and a result without a status also end the
                                    // thread without a message, so the screen does not change.
                                    try {
                                        result = jsn.fromJson(state, ResultModel.class);
                                    } catch (JsonParseException e) {
                                        return;
                                    }
                                    if (result == null || result.getStatus() == null) {
                                        return;
                                    }
                                    // "success" sends what=1, which reloads the list; any other
                                    // status sends what=0 carrying the server's message for a
                                    // toast.
                                    if (result.getStatus().equals("success")) {
                                        System.out.println("+++++++++++p.getStatus()1++++" +
                                                "++++++++" + result.getStatus());
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result.getMessage();
                                        mHandler.sendMessage(msg);
                                    } else {
                                        System.out.println("+++++++++++p.getStatus()++++++++" +
                                                "++" + result.getStatus());
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result.getMessage();
                                        mHandler.sendMessage(msg);
                                    }

                                }
                            }
                        }).start();
                    } else {
                        Toast.makeText(this, "扫码失败或者扫了错误二维码，请重试", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    int mPoint = 0;

    /**
     * Created on the main thread, so messages from the scan thread are handled there. Case 1
     * clears both lists, sets status back to 0 and reloads, so after a successful scan the list
     * shows the first tab whichever tab was open.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {// 此方法在ui线程运行
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Toast.makeText(PagingVehiclemedicalorderActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    if (list1 != null) {
                        list1.clear();

                    }
                    if (list0 != null) {
                        list0.clear();
                    }
                    status = 0;
                    headRefresh();
                    break;

            }
        }
    };

    /**
     * The two tab buttons switch status and swap their colours, the query button reloads with the
     * current filters, and the date field opens a date picker.
     */
    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                // Clearing the date on a tab switch keeps the new tab from being filtered by a
                // date picked earlier; the exam number and phone filters are kept.
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;
                headRefresh();
                break;
            case R.id.button2:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                et_time.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                headRefresh();
                break;
            case R.id.chaxubutton:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                // Unlike the tab buttons, the query keeps the current status and date, so it
                // searches within the open tab.
                headRefresh();
                break;
            case R.id.et_time:
                // The popup is created on the first tap and reused later; its listener is set
                // again on every tap, which replaces the previous one.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(),
                            PagingVehiclemedicalorderActivity.this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl
                        .OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String string) {
                        // Turns the picker's year, month and day markers into a hyphen-separated
                        // date: the year and month markers become hyphens and the day marker is
                        // dropped.
                        string = string.replace("年", "-")
                                .replace("月", "-")
                                .replace("日", "");
                        et_time.setText(string);
                    }
                });
                break;
        }
    }

    /**
     * Reloads each time the screen returns to the foreground. onActivityResult runs before
     * onResume, so a return with request code 1 refreshes both there and here.
     */
    @Override
    protected void onResume() {
        headRefresh();
        super.onResume();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the dialog that offers the app settings screen; an
        // ordinary denial does nothing, and the next tap asks again.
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
