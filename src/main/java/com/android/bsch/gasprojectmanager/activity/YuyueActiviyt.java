/*
 * Shows a two-tab list of Receivepackage records from the giftapplyLists endpoint, filtered by the
 * number, phone and date fields, and opens SellingTreasuryActivity for a tapped item. status (0 or
 * 1) picks the tab. getLibao sends status to the server and stores a non-empty reply in list0 or
 * list1, and later tab switches reuse that cache without a new request. mList is what item clicks
 * index into; tab switches and each successful fetch reassign it. A scan result from
 * onActivityResult is checked on a background thread and, through mHandler, clears both caches and
 * reloads tab 0.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.LmddAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.Receivepackage;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.util.NetUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class YuyueActiviyt extends BaseActivity {
    @Bind(R.id.list_view)
    XRecyclerView list_view;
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
    @Bind(R.id.timelayput)
    LinearLayout timelayput;

    private LmddAdapter lmddAdapter;
    private String typ;
    public static YuyueActiviyt instance;
    private TimePopupWindowImpl timePopupWindow;
    /**
     * Current tab: 0 for button, 1 for button2. It is also the status that chaxubutton searches
     * with.
     */
    private int status = 0;
    private String zero;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        instance = this;
        typ = getIntent().getStringExtra("type");
        zero = getIntent().getStringExtra("String");

        text.setText(typ);
        // Both tab caches must exist before any getLibao callback or mHandler message runs,
        // because those write into them.
        list0 = new ArrayList<Receivepackage>();
        list1 = new ArrayList<Receivepackage>();
        timelayput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }

    @Override
    protected void onInit() {
        lmddAdapter = new LmddAdapter(this);
        // The tapped record is read from mList, not from the adapter, so mList has to match the
        // rows on screen. Its id is kept and sent later with the scan check in onActivityResult.
        // SellingTreasuryActivity receives the pickup id under both LBID and TRASN, with TYPE "1"
        // and an empty ID.
        lmddAdapter.setOnItemLayoutClickListener(new LmddAdapter.OnItemLayoutClickListener() {
            @Override
            public void onItemLayoutClick(int position, String y) {
                Receivepackage allocationModel = mList.get(position);
                System.out.println("+++++++++++++++++++++++++++++++++" + allocationModel.getId());
                inttype = position;
                pickupid = allocationModel.getPickup_id();
                userid = allocationModel.getUser_id();
                goodsid = allocationModel.getGoods_id();

                num_nub = allocationModel.getNum();
                id = allocationModel.getId();
                Log.w("success",pickupid+"@"+userid+"@"+goodsid+"@"+num_nub);
                Intent intentCamer = new Intent(YuyueActiviyt.this, SellingTreasuryActivity.class);
                intentCamer.putExtra("ID", "");
                intentCamer.putExtra("LBID",pickupid);
                intentCamer.putExtra("TYPE", "1");
                intentCamer.putExtra("TRASN",pickupid);
                startActivity(intentCamer);
            }
        });
        // The first load happens only when the "String" extra is absent or exactly "0". A value of
        // "1", for example, skips it and leaves the list empty until a button is pressed.
        if(zero!=null){
            if(zero.equals("0")){
                getLibao(0);
            }
        }else {
            getLibao(0);
        }
    }

    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Switching to tab 0 clears the date filter and restyles both buttons. A non-empty
            // cache is shown with no request; an empty cache triggers a fetch with the current
            // number and phone filters. The button2 branch mirrors this for status 1 and list1.
            case R.id.button:
                et_time.setText("");
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;

                if (list0.size() > 0) {
                    mList = list0;
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(list0);
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    getLibao(status);
                }

                break;
            case R.id.button2:
                et_time.setText("");
                status = 1;
                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));


                if (list1.size() > 0) {
                    mList = list1;
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(list1);
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    getLibao(status);
                }
                break;
            // Search always fetches again for the current tab, using all three filters.
            case R.id.chaxubutton:

                getLibao(status);
                break;
            case R.id.et_time:
                // The time picker is created once and reused, but its listener is replaced on
                // every tap. The listener rewrites the picked text, so "Y年M月D日" becomes "Y-M-D",
                // before it goes into the date field that getLibao sends.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String string) {

                        String s = string.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(s);
                    }
                });
                break;
        }
    }

    private List<Receivepackage> list0;
    private List<Receivepackage> list1;
    List<Receivepackage> mList;

    /**
     * Filter texts are read at call time. The status parameter is captured, so the reply fills the
     * cache of the tab that asked for it, even if the user has switched tabs since.
     */
    private void getLibao(final int status) {
        Call<ResultModel<List<Receivepackage>>> call = ApiService.newInstance().getApiInterface().giftapplyLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), status, et_examination_num.getText().toString(), et_phone.getText().toString(), et_time.getText().toString(),1, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<Receivepackage>>>(this) {

            @Override
            public void onSuccess(ResultModel<List<Receivepackage>> fuShangModle) {
                // mList takes the reply before the size check, so an empty reply also empties it.
                mList = fuShangModle.getInfo();

                // Only a non-empty reply replaces a tab's cache. An empty reply leaves the cache
                // as it was, hides the list and shows a no-data toast.
                if (fuShangModle.getInfo().size() > 0) {
                    if (status == 1) {
                        list1.clear();
                        list1.addAll(fuShangModle.getInfo());
                    } else {
                        list0.clear();
                        list0.addAll(fuShangModle.getInfo());
                    }
                    list_view.setVisibility(View.VISIBLE);
                    lmddAdapter.setList(fuShangModle.getInfo());
                    lmddAdapter.notifyDataSetChanged();
                } else {
                    list_view.setVisibility(View.GONE);
                    ToastUtils.showToastShort(YuyueActiviyt.this, "暂无数据");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure both caches are dropped and the list is hidden, so the next switch to
                // either tab fetches again.
                super.onError(e);
                list1.clear();
                list0.clear();
                list_view.setVisibility(View.GONE);

            }
        });
    }


    @Override
    protected void onDestroy() {
        // The instance field is cleared only if it still refers to this activity, so destroying an
        // older copy cannot wipe a newer one set in onCreateView.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }

    ResultModel resultModel;
    private String url1;
    private int inttype;
    private String pickupid;
    private String userid;
    private String goodsid;
    private String num_nub;
    String id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            url1 = data.getStringExtra("success");
            System.out.println("+++++++++++++++++++++++++++++++" + url1);

            switch (requestCode) {
                case 1001:
                    // The scanned text (the "success" extra) must start with Constants.SERVER_URL.
                    // Anything else, including a null extra, only shows a scan-failed toast.
                    if (url1 != null && url1.startsWith(Constants.SERVER_URL)) {

                        // NetUtil.loginOfGet blocks on the network, so it runs on a separate
                        // thread. It sends the scanned URL, the stored user name and password, and
                        // the id of the item last tapped.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                String state = NetUtil.loginOfGet(url1, BaseApplication.getUserName(), BaseApplication.getPassword()
                                        , id);

                                // An empty reply, unparsable JSON or a missing status ends the
                                // thread silently, with no message to the user.
                                if (state == null || "".equals(state)) {
                                    return;
                                } else {
                                    System.out.println("+++++++++++state++++++++++++" + state);
                                    Gson jsn = new Gson();
                                    try {
                                        resultModel = jsn.fromJson(state, ResultModel.class);
                                    } catch (JsonParseException e) {
                                        return;
                                    }
                                    if (resultModel == null || resultModel.getStatus() == null) {
                                        return;
                                    }
                                    // Views may only be touched on the main thread, so results go
                                    // through mHandler. Status "success" posts what=1 to trigger a
                                    // reload; any other status posts what=0 with the server's
                                    // message.
                                    if (resultModel.getStatus().equals("success")) {
                                        System.out.println("+++++++++++p.getStatus()1++++++++++++" + resultModel.getStatus());
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = resultModel.getMessage();
                                        mHandler.sendMessage(msg);
                                    } else {
                                        System.out.println("+++++++++++p.getStatus()++++++++++++" + resultModel.getStatus());
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = resultModel.getMessage();
                                        mHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }).start();

                    } else {
                        Toast.makeText(this, "扫码失败请重试", 0).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private boolean pendingFlag = false;
    public static final int REQUEST_CAMERA_PERM = 101;
    /**
     * This field is initialized while the activity is constructed on the main thread, so the
     * handler runs there and can update views for the scan thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // After a successful check, both caches are emptied and tab 0 is fetched again, so
                // each tab shows fresh data on its next visit.
                case 1:
                    if(list1!=null) {
                        list1.clear();
                    }
                    if (list0!=null){
                        list0.clear();
                    }
                    status = 0;
                    getLibao(status);
                    break;
                case 0:
                    Toast.makeText(YuyueActiviyt.this, msg.obj.toString(), 0).show();
            }
        }
    };

}
