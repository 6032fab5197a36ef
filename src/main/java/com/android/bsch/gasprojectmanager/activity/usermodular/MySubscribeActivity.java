/*
 * Shows three appointment tabs over one list view. showTab records the chosen button in mTab,
 * restyles the buttons, clears the list and fetches that tab's data; each response then installs a
 * new adapter and toggles the empty text. mTab is shared state, read by the row click handler and
 * by the help link. On the pick-order tab, a row's button stores mPickupId and starts a scan for
 * request 1001, and onActivityResult sends the scan result with that id to chuku, then reloads the
 * tab.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.main.ZxingActivity;
import com.android.bsch.gasprojectmanager.adapter.MyPickAppointmentAdapter;
import com.android.bsch.gasprojectmanager.adapter.SubscribeExaminationAdapter;
import com.android.bsch.gasprojectmanager.adapter.SubscribeGetAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.MyCheckLists;
import com.android.bsch.gasprojectmanager.model.MypickAppointment;
import com.android.bsch.gasprojectmanager.model.MypickAppointmentModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 我的预约：提车预约、预约订单（扫用户二维码出库）、车检预约三页；flag 为 "体检" 时打开车检预约。
 */
public class MySubscribeActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.help_tv)
    TextView help_tv;
    @Bind(R.id.tab_get)
    Button tab_get;
    @Bind(R.id.tab_pick)
    Button tab_pick;
    @Bind(R.id.tab_exam)
    Button tab_exam;
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.empty_tv)
    TextView empty_tv;

    /**
     * The tab currently shown. It is compared by reference with tab_get, tab_pick and tab_exam,
     * and it is set before the request is sent.
     */
    private Button mTab;
    /**
     * Replaced, not mutated, on each exam-tab response. The row click reads it by position, so the
     * positions match only while the exam adapter is on screen.
     */
    private ArrayList<MyCheckLists> mCheckList = new ArrayList<>();
    private ArrayList<MypickAppointmentModel> mPickList = new ArrayList<>();
    /**
     * Set when a pick row's button is tapped and read when the scan result returns, so it links
     * the scan to the chosen order.
     */
    private String mPickupId;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_subscribe;
    }

    @Override
    protected void onInit() {
        // 车检预约的一项：审核中、审核未通过看预约信息，其余看订单详情
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows on the other two tabs open nothing. Without this check, a tap would index
                // mCheckList, which belongs to the exam tab, by a position taken from another
                // list.
                if (mTab != tab_exam) {
                    return;
                }
                MyCheckLists check = mCheckList.get(position);
                if ("2".equals(check.getStatus()) || "3".equals(check.getStatus())) {
                    startActivity(new Intent(MySubscribeActivity.this, TijianOrderInfoActivity.class)
                            .putExtra(TijianOrderInfoActivity.EXTRA_STATUS, check.getStatus()));
                } else {
                    // The order detail screen gets the appointment id, a fixed "体检订单" flag and the
                    // lube value under "LUBU".
                    startActivity(new Intent(MySubscribeActivity.this, TiJianOrderDetail.class)
                            .putExtra(TiJianOrderDetail.EXTRA_APPOINTMENT_ID, check.getId())
                            .putExtra(TiJianOrderDetail.FLAG, "体检订单")
                            .putExtra("LUBU", check.getLube()));
                }
            }
        });
        // Any flag other than exactly "体检", including no flag at all, opens the first tab.
        showTab("体检".equals(getIntent().getStringExtra("flag")) ? tab_exam : tab_get);
    }

    @OnClick({R.id.tab_get, R.id.tab_pick, R.id.tab_exam, R.id.help_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help_tv:
                Intent intent = new Intent(this, VoucherHelpDetalisActivity.class);
                // The help title depends on mTab: the exam tab shows one text, and both other tabs
                // show the other.
                intent.putExtra("voucher_help_title_CONTENT", mTab == tab_exam ? "保养券使用说明" : "入门大礼包券使用说明");
                startActivity(intent);
                break;
            default:
                // Only help_tv and the three tabs are routed to this method, so any other id
                // reaching here is a tab, and the cast relies on that.
                showTab((Button) view);
                break;
        }
    }

    private void showTab(Button tab) {
        mTab = tab;
        for (Button button : new Button[]{tab_get, tab_pick, tab_exam}) {
            // The selected tab gets the filled background and white text, and the other two go
            // back to white with light blue text.
            button.setBackgroundResource(button == tab ? R.drawable.diogbutton : R.drawable.white);
            button.setTextColor(getResources().getColor(button == tab ? R.color.white : R.color.light_blue));
        }
        // Clearing the adapter first stops the previous tab's rows from showing while the new
        // request is pending.
        list_view.setAdapter(null);
        if (tab == tab_get) {
            getSubscribe();
        } else if (tab == tab_pick) {
            getPickOrder();
        } else {
            getExamination();
        }
    }

    private void showEmpty(List<?> list) {
        // An empty list shows empty_tv, and any rows hide it.
        empty_tv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getSubscribe() {
        Call<ResultModel<List<MypickAppointment>>> call = ApiService.newInstance().getApiInterface().getSubscribe(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<MypickAppointment>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<MypickAppointment>> resultModel) {
                // The response is copied into a local list only. This tab's rows have no click
                // handling here, so the list is not kept in a field.
                ArrayList<MypickAppointment> list = new ArrayList<>(resultModel.getInfo());
                list_view.setAdapter(new SubscribeGetAdapter(MySubscribeActivity.this, list));
                showEmpty(list);
            }
        });
    }

    //待取货的预约订单
    private void getPickOrder() {
        // The fixed arguments "", "", "", "0" and "3" are sent as given. This request passes none
        // of the version values that the other calls send.
        Call<ResultModel<List<MypickAppointmentModel>>> call = ApiService.newInstance().getApiInterface().getPickOrder(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), "", "", "", "0", "3");
        call.enqueue(new OnResponseListener<ResultModel<List<MypickAppointmentModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<MypickAppointmentModel>> resultModel) {
                mPickList = new ArrayList<>(resultModel.getInfo());
                list_view.setAdapter(new MyPickAppointmentAdapter(MySubscribeActivity.this, mPickList, new MyPickAppointmentAdapter.Callback() {
                    @Override
                    public void click(View v) {
                        // 扫用户的二维码确认取货
                        mPickupId = mPickList.get((Integer) v.getTag()).getId();
                        Intent intent = new Intent(MySubscribeActivity.this, ZxingActivity.class);
                        intent.putExtra("Flag", "MYPICK_APPOINTMENT");
                        // Request code 1001 ties the scan result back to onActivityResult.
                        startActivityForResult(intent, 1001);
                    }
                }));
                showEmpty(mPickList);
            }
        });
    }

    private void getExamination() {
        Call<ResultModel<List<MyCheckLists>>> call = ApiService.newInstance().getApiInterface().getExamination(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<MyCheckLists>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<MyCheckLists>> resultModel) {
                // Stored in the field so that the row click handler can read it by position.
                mCheckList = new ArrayList<>(resultModel.getInfo());
                list_view.setAdapter(new SubscribeExaminationAdapter(MySubscribeActivity.this, mCheckList));
                showEmpty(mCheckList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chuku call is made only for request 1001 with a non-null "success" extra. A scan
        // that returns no data does nothing.
        if (requestCode == 1001 && data != null && data.getStringExtra("success") != null) {
            Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().chuku(SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(), mPickupId, data.getStringExtra("success"), VersionCode.getsystemtype(), VersionCode.getversion(this),
                    VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
                @Override
                public void onSuccess(ResultModel<Object> resultModel) {
                    Toast.makeText(MySubscribeActivity.this, resultModel.getMessage(), Toast.LENGTH_SHORT).show();
                    // Reloads the pick list so the rows match the server after the call.
                    getPickOrder();
                }
            });
        }
    }
}
