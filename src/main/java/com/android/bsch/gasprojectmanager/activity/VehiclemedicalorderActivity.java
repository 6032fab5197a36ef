/*
 * Lists the user's vehicle inspection appointments in two tabs, selected by status 0 or 1, and
 * fetches them from the server using the examination number, phone and date fields as filters.
 * Results go into list0 or list1 according to status and are handed to the adapter. A row tap
 * opens BookingorderdetailsActivity, and a tap on a row's inner layout opens the QR scanner. A
 * scanned link is sent on a background thread, and mHandler brings the outcome back to the main
 * thread, where it either shows the server message or reloads. status is the shared switch:
 * clicks, onResume, the handler and the fetch callbacks all read or set it.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.adapter.VehiclemAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Veceivepackage;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.MyListView;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.Utility;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.NetUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

/**
 * 车辆体检订单
 */
public class VehiclemedicalorderActivity extends BaseActivity {
    @Bind(R.id.list_view)
    MyListView list_view;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;
    @Bind(R.id.et_phone)
    EditTextContent et_phone;
    @Bind(R.id.et_time)
    EditTextContent et_time;
    /**
     * Currently selected tab, 0 or 1, as passed to getVersin. onSuccess compares against it to
     * drop replies for a tab that is no longer shown.
     */
    private int status=0;
    /**
     * Cached rows for status 0; list1 holds the rows for status 1. The row click handler picks one
     * of the two by status to find the tapped row.
     */
    private List<Veceivepackage> list0;
    private List<Veceivepackage> list1;
    private VehiclemAdapter vehiclemAdapter;
    private TimePopupWindowImpl timePopupWindow;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    /**
     * Request code handed to EasyPermissions when the camera permission is missing.
     */
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * Text returned by the scanner. It is kept in a field because the background thread started in
     * onActivityResult reads it.
     */
    String url1;
    /**
     * Position of the row whose scan action was last tapped.
     */
    int mPoint = 0;
    /**
     * Parsed reply to the scanned link, written by the background thread.
     */
    ResultModel p;
    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        text.setText("车辆体检订单");
        button2.setText("已体检");
        // Both lists are created here because the row click handler and the fetch callbacks use
        // them without null checks.
        list0=new ArrayList<>();
        list1=new ArrayList<>();
    }

    @Override
    protected void onInit() {
        vehiclemAdapter = new VehiclemAdapter(this);
        list_view.setDividerHeight(10);
        list_view.setAdapter(vehiclemAdapter);
        // position indexes list1 when status is 1 and list0 otherwise. NoDoubleClickUtils filters
        // out a second tap that comes too quickly.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (status==1) {
                    if (list1.size()>0) {
                        if(NoDoubleClickUtils.isDoubleClick()==false){
                            Intent intent = new Intent(VehiclemedicalorderActivity.this, BookingorderdetailsActivity.class);
                            intent.putExtra("id", list1.get(position).getId());
                            intent.putExtra("car_id",list1.get(position).getCar_id());
                            intent.putExtra("user_id",list1.get(position).getUser_id());
                            intent.putExtra("user_name",list1.get(position).getUser_name());
                            intent.putExtra("name", list1.get(position).getName());
                            intent.putExtra("phone", list1.get(position).getPhone());
                            intent.putExtra("licence", list1.get(position).getLicence());
                            intent.putExtra("appointment_time", list1.get(position).getAppointment_time());
                            intent.putExtra("status", list1.get(position).getStates()+"");
                            // Request code 1 makes onActivityResult reload the current tab when
                            // the details screen returns.
                            startActivityForResult(intent,1);
                        }

                    }
                } else {
                    if (list0.size()>0) {
                        if(NoDoubleClickUtils.isDoubleClick()==false){
                            Intent intent = new Intent(VehiclemedicalorderActivity.this, BookingorderdetailsActivity.class);
                            intent.putExtra("id", list0.get(position).getId());
                            intent.putExtra("name", list0.get(position).getName());
                            intent.putExtra("phone", list0.get(position).getPhone());
                            intent.putExtra("user_id",list0.get(position).getUser_id());
                            intent.putExtra("user_name",list0.get(position).getUser_name());
                            intent.putExtra("licence", list0.get(position).getLicence());
                            intent.putExtra("car_id",list0.get(position).getCar_id());
                            intent.putExtra("appointment_time", list0.get(position).getAppointment_time());
                            intent.putExtra("status", list0.get(position).getStates());
                            startActivityForResult(intent,1);
                        }
                    }
                }
            }
        });
        // With camera permission, the QR scanner opens with request code 1001 and a Flag extra.
        // Without it, only the permission request is made and no scanner starts from this tap.
        vehiclemAdapter.setOnItemLayoutClickListener(new VehiclemAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(int position) {
                mPoint = position;
                if (EasyPermissions.hasPermissions(VehiclemedicalorderActivity.this, Manifest.permission.CAMERA)) {
                    if(NoDoubleClickUtils.isDoubleClick()==false){
                        Intent intentCamer = new Intent(VehiclemedicalorderActivity.this, ZxingActivity.class);
                        intentCamer.putExtra("Flag", "MYPICK_APPOINTMENT");
                        startActivityForResult(intentCamer, 1001);
                    }

                } else {
                    EasyPermissions.requestPermissions(VehiclemedicalorderActivity.this, "需要请求camera权限", REQUEST_CAMERA_PERM, Manifest.permission.CAMERA);
                }
            }
        });
        // First fetch, for tab 0, since status starts at 0.
        getVersin(status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the details screen and 1001 is the scanner; any other code is ignored. When
        // the activity returns, onResume runs after this and fetches again.
        switch (requestCode) {
            case 1:
                getVersin(status);
                break;
            case 1001:
                if (data != null) {
                    url1 = data.getStringExtra("success");
                    // A scan with no data does nothing. Scanned text that is null, or that does
                    // not start with the server's appointment doCheck address, gets a retry toast
                    // instead of a request.
                    if (url1 != null && url1.startsWith(Constants.SERVER_URL + "phone.php" + "?app=appointment&act=doCheck")) {
                        // The request runs on a new thread because Android does not allow network
                        // calls on the main thread. It sends the stored user name and password.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("+++++++++++url1++++++++++++" + url1);


                                String state = NetUtil.loginOfGet2(url1, BaseApplication.getUserName(), BaseApplication.getPassword());
                                // A null or empty reply, unparseable JSON or a null parse result
                                // ends the thread silently, with no message to the user.
                                if (state != null && !"".equals(state)) {
                                    System.out.println("+++++++++++state++++++++++++" + state);
                                    Gson jsn = new Gson();
                                    try {
                                        p = jsn.fromJson(state, ResultModel.class);
                                    } catch (JsonParseException e) {
                                        return;
                                    }
                                    if (p == null) {
                                        return;
                                    }
                                    // The thread cannot touch views. It posts what=1 for success,
                                    // or what=0 with the server message for anything else, and
                                    // mHandler acts on it on the main thread.
                                    if ("success".equals(p.getStatus())) {
                                        System.out.println("+++++++++++p.getStatus()1++++++++++++" + p.getStatus());
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = p.getMessage();
                                        mHandler.sendMessage(msg);
                                    } else {
                                        System.out.println("+++++++++++p.getStatus()++++++++++++" + p.getStatus());
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = p.getMessage();
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }).start();
                    } else {
                        Toast.makeText(VehiclemedicalorderActivity.this, "扫码失败或者扫了错误二维码，请重试", 0).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves the two tab buttons, the query button and the date field, told apart by
     * view id.
     */
    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Switching to tab 0 first empties both caches and the date filter. The list is
                // then hidden and refetched with status 0, using only the number and phone
                // filters.
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status=0;
                if (list0.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    vehiclemAdapter.setList(list0);
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                } else {
                    list_view.setVisibility(View.GONE);
                    getVersin(status);
                }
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
                // Same steps as for tab 0, but with status 1 and the highlighted and plain
                // backgrounds and text colours swapped.
                status=1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                if (list1.size() > 0) {
                    list_view.setVisibility(View.VISIBLE);
                    vehiclemAdapter.setList(list1);
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                } else {
                    list_view.setVisibility(View.GONE);
                    getVersin(status);
                }
                break;
            // Query keeps the current tab and all three filter fields as typed, and drops the
            // cached rows before refetching.
            case R.id.chaxubutton:
                if (list1 != null) {
                    list1.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                if (list0 != null) {
                    list0.clear();
                    vehiclemAdapter.notifyDataSetChanged();
                }
                list_view.setVisibility(View.GONE);
                getVersin(status);

                break;
            case R.id.et_time:
                // The popup is built once and reused; its listener is reassigned on each tap.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), VehiclemedicalorderActivity.this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String string) {
                        // Turns picker text of the form Y年M月D日 into Y-M-D, the form then sent to
                        // the server as the date filter.
                        String s = string.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(s);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        // Every return to the foreground drops the cached rows, hides the list and fetches the
        // current tab again, so changes made on the details screen or by a scan show up.
        if (list1 != null) {
            list1.clear();
            vehiclemAdapter.notifyDataSetChanged();
        }
        if (list0 != null) {
            list0.clear();
            vehiclemAdapter.notifyDataSetChanged();
        }
        list_view.setVisibility(View.GONE);
        getVersin(status);
        super.onResume();
    }

    /**
     * @param status 0 未体检，1 已体检
     */
    private void getVersin(final int status) {
        System.out.println("+++++++++++++++++++++++++++++++++++"+status);
        // Sends the token, the user id, the status, the three filter strings as typed (empty when
        // blank), a fixed 1, and device and app details from VersionCode.
        Call<ResultModel<List<Veceivepackage>>> call = ApiService.newInstance().getApiInterface().getcheckLists(
                SharedPreferenceUtil.getInstance().getToken()
                , BaseApplication.getId(),
                status,et_examination_num.getText().toString(),
                et_phone.getText().toString(),et_time.getText().toString()
                ,1,
                VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<Veceivepackage>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<Veceivepackage>> fuShangModle) {
                // Drops a reply whose status no longer matches the selected tab. For example, a
                // fetch started with 0 whose reply arrives after the user switched to tab 1 is
                // ignored, so it cannot overwrite tab 1's rows.
                if (status != VehiclemedicalorderActivity.this.status) {
                    return;
                }
                // An empty result changes nothing and leaves the list as the caller left it, which
                // is hidden in each caller shown.
                if (fuShangModle.getInfo().size() > 0) {
                    if(status==1){
                        list1.clear();
                        list1.addAll(fuShangModle.getInfo());
                    }else{
                        list0.clear();
                        list0.addAll(fuShangModle.getInfo());
                    }
                    // The adapter is given the reply's own list, not the cache, and the list
                    // height is recomputed through Utility after the data is set.
                    list_view.setVisibility(View.VISIBLE);
                    vehiclemAdapter.setList(fuShangModle.getInfo());
                    vehiclemAdapter.notifyDataSetChanged();
                    Utility.setListViewHeightBasedOnChildren(list_view);
                }
            }
            // Failure and error both hide the list and empty both caches after the base listener's
            // handling.
            @Override
            public void onFailure(Call<ResultModel<List<Veceivepackage>>> call, Throwable t) {
                super.onFailure(call, t);
                System.out.println("+++++++++++++error++++++++++++++++++++++");
                list_view.setVisibility(View.GONE);
                list0.clear();
                list1.clear();
                vehiclemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                System.out.println("+++++++++++++error++++++++++++++++++++++");
                list_view.setVisibility(View.GONE);
                list0.clear();
                list1.clear();
                vehiclemAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Created on the main thread along with the activity, so handleMessage runs there and may
     * touch views.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A successful check resets the selection to tab 0 and reloads it with the current
                // filters.
                case 1:
                    if(list1!=null){
                        list1.clear();
                    }
                    if(list0!=null){
                        list0.clear();
                    }
                    status=0;
                    getVersin(status);
                    break;
                // Shows the server message that the scan thread put in msg.obj.
                case 0:
                    Toast.makeText(VehiclemedicalorderActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
