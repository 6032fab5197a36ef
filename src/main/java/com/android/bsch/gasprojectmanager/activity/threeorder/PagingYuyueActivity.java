/*
 * Shows Receivepackage records page by page in an XRecyclerView, filtered by a status tab and by
 * the order number, phone and date typed into the search fields. getAdapter installs the adapter
 * and the divider. onInit registers the row callback and reads the intent extras. getData sends
 * the current status, the three filter texts and the page number through ApiService and passes the
 * reply to ListResponseListener together with pageModel. The two tab buttons switch status between
 * 0 and 1, the query button reloads with the current filters, and a tapped row opens
 * SellingTreasuryActivity with that row's pickup id.
 */
package com.android.bsch.gasprojectmanager.activity.threeorder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.SellingTreasuryActivity;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.Receivepackage;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.presenter.TimePopupWindowImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PagingYuyueActivity extends BaseListActivity {
    @Bind(R.id.text)
    TextView text;
    String id;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.button2)
    Button button2;
    @Bind(R.id.chaxubutton)
    Button chaxubutton;
    @Bind(R.id.et_examination_num)
    EditTextContent et_examination_num;//订单编号
    @Bind(R.id.et_phone)
    EditTextContent et_phone;//联系电话
    private PagingYuyueAdapter lmddAdapter;
    @Bind(R.id.et_time)
    EditTextContent et_time;//日期选择
    /**
     * Title text, taken from the "type" intent extra and shown in text.
     */
    private String typ;
    /**
     * The filter sent to giftapplyLists: 0 for the first tab (button) and 1 for the second
     * (button2). It starts at 0.
     */
    private int status = 0;
    List<Receivepackage> mList;
    private String num_nub;

    private List<Receivepackage> list0;
    private List<Receivepackage> list1;
    private String url1;
    /**
     * Set in onInit and cleared in onDestroy only while it still points at this activity, so a
     * newer instance that has already replaced it is left in place.
     */
    public static PagingYuyueActivity instance;
    @Bind(R.id.timelayput)
    LinearLayout timelayput;
    /**
     * Holds the "String" intent extra, which decides whether onInit loads the list right away.
     */
    private String zero;

    public final static int REQUEST_CAMERA_PERM = 101;
    private boolean flag = false;

    @Override
    protected void getAdapter(XRecyclerView xRecyclerView) {
        // onInit registers its row callback on lmddAdapter, so the adapter created here has to
        // exist before onInit runs.
        lmddAdapter = new PagingYuyueAdapter();
        lmddAdapter.setContext(this);
        xRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.colorPrimary).sizeResId(R.dimen.dp_10).build());
        xRecyclerView.setAdapter(lmddAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list every time the activity comes back to the foreground, which includes
        // returning from SellingTreasuryActivity.
        headRefresh();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    protected void getData(int page, XRecyclerView xRecyclerView) {
        // The filters are read from the fields at request time, so each load sends what the fields
        // hold at that moment, with empty strings for blank fields. The token, the user id and the
        // device and version values come from the shared helpers.
        Call<ResultModel<List<Receivepackage>>> goodsCall = ApiService.newInstance().getApiInterface().giftapplyLists(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), status, et_examination_num.getText().toString(), et_phone.getText().toString(), et_time.getText().toString(), page, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // ListResponseListener receives the list view and pageModel to handle the reply; the
        // anonymous subclass adds no overrides.
        goodsCall.enqueue(new ListResponseListener<ResultModel<List<Receivepackage>>>(xRecyclerView, pageModel) {


        });
    }


    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    @OnClick({R.id.button, R.id.button2, R.id.chaxubutton, R.id.et_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Switching tabs clears only the date filter before reloading; the order number
                // and phone filters are kept.
                et_time.setText("");
                // The selected tab gets the diogbutton background with white text, and the other
                // tab gets the white background with light_blue text.
                button2.setBackgroundResource(R.drawable.white);
                button.setBackgroundResource(R.drawable.diogbutton);
                button.setTextColor(getResources().getColor(R.color.white));
                button2.setTextColor(getResources().getColor(R.color.light_blue));
                status = 0;
                headRefresh();
                break;
            case R.id.button2:
                et_time.setText("");
                status = 1;

                button2.setBackgroundResource(R.drawable.diogbutton);
                button.setBackgroundResource(R.drawable.white);
                button.setTextColor(getResources().getColor(R.color.light_blue));
                button2.setTextColor(getResources().getColor(R.color.white));
                headRefresh();
                break;
            case R.id.chaxubutton:
                // Reloads with the current status and whatever the three filter fields hold.
                headRefresh();
                break;
            case R.id.et_time:
                // The popup is created on the first tap and reused on later taps.
                if (timePopupWindow == null) {
                    timePopupWindow = new TimePopupWindowImpl(getWindow(), this);
                }
                timePopupWindow.showPopWindow3();
                timePopupWindow.setOnAddressChangeListener(new TimePopupWindowImpl.OnAddressChangeListener() {
                    @Override
                    public void ondistrict(String district) {
                        // The picked text becomes a dashed date: 年 and 月 are replaced with "-" and
                        // 日 is dropped, so yyyy年MM月dd日 turns into yyyy-MM-dd for the et_time
                        // filter.
                        String a = district.replace("年", "-").replace("月", "-").replace("日", "");
                        et_time.setText(a);
                    }
                });
                break;

        }
    }

    private String pickupid;//领取码
    private String userid;
    private String goodsid;
    private TimePopupWindowImpl timePopupWindow;
    private int inttype;

    @Override
    protected void onInit() {
        // A tapped row's pickup id, user id, goods id, count and id are stored in fields.
        // SellingTreasuryActivity is then started with an empty "ID", a "TYPE" of "1", and the
        // pickup id under both "LBID" and "TRASN".
        lmddAdapter.setOnClickOrderItem(new PagingYuyueAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(Receivepackage RcId) {
                Receivepackage allocationModel = RcId;
                System.out.println("+++++++++++++++++++++++++++++++++" + allocationModel.getId());
                pickupid = allocationModel.getPickup_id();
                userid = allocationModel.getUser_id();
                goodsid = allocationModel.getGoods_id();
                num_nub = allocationModel.getNum();
                id = allocationModel.getId();
                Log.w("success", pickupid + "@" + userid + "@" + goodsid + "@" + num_nub);
                Intent intentCamer = new Intent(PagingYuyueActivity.this, SellingTreasuryActivity.class);
                intentCamer.putExtra("ID", "");
                intentCamer.putExtra("LBID", pickupid);
                intentCamer.putExtra("TYPE", "1");
                intentCamer.putExtra("TRASN", pickupid);
                startActivity(intentCamer);
            }
        });

        instance = this;
        Intent intent = getIntent();
        typ = intent.getStringExtra("type");
        zero = intent.getStringExtra("String");
        text.setText(typ);
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        // Makes timelayput clickable with a listener that does nothing.
        timelayput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // When the "String" extra is absent or equals "0", the list loads immediately. Any other
        // value skips the load here, though onResume still reloads.
        if (zero != null) {
            if (zero.equals("0")) {
                headRefresh();
            }
        } else {
            headRefresh();
        }
    }


    @Override
    protected int getRootViewId() {
        return R.layout.yuyue_activity;
    }


}
