/*
 * Ships one order. It loads the receiver and sender addresses and the carrier choices for the
 * order ID, lets the user pick a carrier from a bottom popup, takes a tracking number that is
 * typed in or scanned, and then submits outStock. The popup and shipperCode exist only after the
 * first request succeeds, and picking a popup row sets both selece_goods and shipperCode, which
 * the submit then reads. A successful submit closes this screen and any live
 * ShopSellingTreasuryActivity instance.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.SendOperateAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.GetLogisticsListModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SendOperateActivity extends BaseActivity {

    @Bind(R.id.recive_name)
    TextView recive_name;
    @Bind(R.id.tel)
    TextView tel;
    @Bind(R.id.recive_addr)
    TextView recive_addr;
    @Bind(R.id.send_addr)
    TextView send_addr;
    @Bind(R.id.selece_goods)
    TextView selece_goods;
    @Bind(R.id.edcode)
    EditText edcode;

    private PopupWindow popupWindow;
    View selectedView;
    /**
     * Replaced wholesale by the server's list on success; the adapter and the row-click handler
     * both index into it by position.
     */
    List<GetLogisticsListModel.LogisticList> logisticList = new ArrayList<>();

    @Override
    protected int getRootViewId() {
        return R.layout.send_operate_activity;
    }

    /**
     * Taken from the "ID" extra and sent with both the load and the submit requests.
     */
    String orderId;

    @Override
    protected void onInit() {
        orderId = getIntent().getStringExtra("ID");
        // The load runs once per onInit. If it fails, popupWindow stays null and tapping
        // selece_goods does nothing.
        search();
    }

    private void search() {

        Call<ResultModel<GetLogisticsListModel>> call = ApiService.newInstance().getApiInterface().getLogisticsList(
                SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                VersionCode.getsystemtype(),
                VersionCode.getversion(this),
                VersionCode.getphonetype(),
                orderId
        );


        call.enqueue(new OnResponseListener<ResultModel<GetLogisticsListModel>>(this) {
            @Override
            public void onSuccess(ResultModel<GetLogisticsListModel> resultModel) {

                // Fill the address views from the nested receiver and sender objects of the
                // response.
                recive_name.setText(resultModel.getInfo().getReceiverAddrInfo().getName());
                tel.setText(resultModel.getInfo().getReceiverAddrInfo().getTel());
                recive_addr.setText(resultModel.getInfo().getReceiverAddrInfo().getAddInfo());
                send_addr.setText(resultModel.getInfo().getSender().getAddInfo());

                logisticList = resultModel.getInfo().getLogisticList();

                WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
                wm.getDefaultDisplay().getHeight();

                View view = LayoutInflater.from(SendOperateActivity.this).inflate(R.layout.send_manager_addr, null);

                SendOperateAdapter adapter = new SendOperateAdapter(SendOperateActivity.this, logisticList);

                listView = (ListView) view.findViewById(R.id.listview);

                listView.setAdapter(adapter);

                // The popup spans the full width, and its height wraps the list content.
                popupWindow = new PopupWindow(view,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);

                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);//设置动画
                popupWindow.update();
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                // The background drawable lets the outside-touch setting take effect; with
                // focusable also set, a tap outside or the Back key closes the popup.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        popupWindow.dismiss();

                        // The chosen carrier's display text is read from the row's R.id.item
                        // TextView.
                        TextView pop_text = (TextView) view.findViewById(R.id.item);

                        selece_goods.setText(pop_text.getText().toString());
                        // i is the row position, which matches the logisticList index because the
                        // adapter was built from this same list. For example, tapping the third
                        // row stores logisticList.get(2).getId().
                        shipperCode = logisticList.get(i).getId();
                    }
                });
            }
        });

    }

    ListView listView;
    /**
     * Null until a carrier row is picked. The submit requires selece_goods text, which in this
     * flow is set only by that same pick.
     */
    String shipperCode;

    @OnClick({R.id.scan, R.id.search_btn, R.id.selece_goods})
    public void onClick(View v) {

        switch (v.getId()) {

            // 二维码扫描
            case R.id.scan:

                //请求扫码
                Intent intent = new Intent(this, CaptureActivity.class);

                //打开扫描界面 扫描条形码或二维码
                startActivityForResult(intent, 1);

                break;
            // 确认
            case R.id.search_btn:
                // The tracking number is checked before the carrier, so only the first missing
                // input shows a toast and no request is sent.
                if (TextUtils.isEmpty(edcode.getText().toString())) {
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u7269\u6d41\u5355\u53f7", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(selece_goods.getText().toString())) {
                    Toast.makeText(this, "\u8bf7\u9009\u62e9\u7269\u6d41", Toast.LENGTH_SHORT).show();
                } else {

                    // Sends the order ID, the carrier id, the carrier display name and the
                    // tracking number.
                    Call<ResultModel<List<Object>>> call = ApiService.newInstance().
                            getApiInterface().outStock(
                            SharedPreferenceUtil.getInstance().getToken(),
                            BaseApplication.getId(),
                            VersionCode.getsystemtype(),
                            VersionCode.getversion(this),
                            VersionCode.getphonetype(),
                            orderId,
                            shipperCode,
                            selece_goods.getText().toString(),
                            edcode.getText().toString()
                    );
                    call.enqueue(new OnResponseListener<ResultModel<List<Object>>>(this) {
                        @Override
                        public void onSuccess(ResultModel<List<Object>> resultModel) {
                            finish();

                            // Reached through a static field, so the earlier screen closes too,
                            // but only when that field is set.
                            if (ShopSellingTreasuryActivity.instance != null) {
                                ShopSellingTreasuryActivity.instance.finish();
                            }
                        }
                    });
                }

                break;

            case R.id.selece_goods:
                selectedView = v;
                // the popup only exists once the logistics list has loaded
                if (popupWindow != null && !popupWindow.isShowing()) {
                    // Shown anchored to the bottom of the window with zero offset; a tap while it
                    // is already showing is ignored.
                    popupWindow.showAtLocation(selectedView, Gravity.BOTTOM, 0, 0);
                }


                break;
        }

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan with null data changes nothing. result_type 1 puts the decoded text
        // into edcode, 2 shows a long toast, and any other value is ignored.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");

                edcode.setText(result);


            } else if (bundle.getInt("result_type") == 2) {

                Toast.makeText(this, "\u89e3\u6790\u6761\u5f62\u7801\u5931\u8d25", Toast.LENGTH_LONG).show();
            }
        }
    }


}
