/*
 * Shows one detail table of scanned stock lines for a sales outbound, a transfer-out or a
 * transfer-in, chosen by the FLAG intent extra. onInit reads FLAG and the id extras, sets the
 * title and sends exactly one Retrofit request. The request is picked by FLAG and, for transfers,
 * by the stored "ident" role. On success the callback copies the returned rows into a list created
 * just before the request, puts a label row at index 0 and only then gives the list view an
 * adapter. The back button, bound in the generated binder, finishes the activity.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.DiaoChuListAdapter;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.DiaochuScanListModel;
import com.android.bsch.gasprojectmanager.activity.allocation.DiaoRuScanListAdapter;
import com.android.bsch.gasprojectmanager.activity.allocation.DiaoRuScanListModel;
import com.android.bsch.gasprojectmanager.adapter.SellingTreasuryListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.ScanResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SellingTreasuryListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    SellingTreasuryListAdapter mAdapter;
    DiaoRuScanListAdapter mDiaoRuScanListAdapter;
    /**
     * Rows for the sales branch; like the two lists below it, it is refilled by only one success
     * callback, picked by mFlag.
     */
    private List<ScanResultModel> detailedModleList;

    private List<DiaoRuScanListModel> diaoRuScanListModel;
    private List<DiaochuScanListModel> diaoChuScanListModel;
    /**
     * Set from the FLAG extra: "SELLING", "DIAOBOCHU" or any other value, which is treated as
     * transfer-in.
     */
    String mFlag;
    /**
     * linsId comes from the "linsid" extra and danjId from "djid"; the transfer-out requests send
     * both, the transfer-in requests send only linsId.
     */
    String linsId;
    String danjId;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // The same flag drives the title here and the request choice below, so the heading always
        // matches the table that is loaded.
        mFlag = getIntent().getStringExtra("FLAG");
        if (mFlag.equals("SELLING")) {
            title_tv.setText("销售出库");
        } else if (mFlag.equals("DIAOBOCHU")) {
            title_tv.setText("调拨出库");
        } else {
            title_tv.setText("调拨入库");
        }
        String type = getIntent().getStringExtra("TYPE");
        // ID is passed only to the sales request.
        String id = getIntent().getStringExtra("ID");
        linsId = getIntent().getStringExtra("linsid");
        danjId = getIntent().getStringExtra("djid");
        // All three lists are created before any request is queued, so the success callbacks can
        // append to them without a null check.
        detailedModleList = new ArrayList<>();
        diaoRuScanListModel = new ArrayList<>();
        diaoChuScanListModel = new ArrayList<>();
        if (mFlag.equals("SELLING")) {
            // The request carries the stored token, the app's user id, the record id and the
            // device system, app version and phone type values from VersionCode.
            Call<ResultModel<List<ScanResultModel>>> call = ApiService.newInstance().getApiInterface().scanResult(SharedPreferenceUtil.getInstance().getToken()
                    , BaseApplication.getId(), id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            call.enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
                @Override
                public void onSuccess(ResultModel<List<ScanResultModel>> objectResultModel) {
                    // Server rows go in first, then a label row is inserted at 0; with 3 returned
                    // rows the list holds 4 and row 0 shows the column names.
                    detailedModleList.addAll(objectResultModel.getInfo());
                    detailedModleList.add(0, new ScanResultModel("物料编码", "物料名称", "生产批号", "仓库名称", "来源数量", "实发数量", "差异数量"));
                    // The adapter is built only after data arrives, so the list view stays empty
                    // until the response.
                    mAdapter = new SellingTreasuryListAdapter(SellingTreasuryListActivity.this, detailedModleList);
                    gridview_presentation.setAdapter(mAdapter);
                }

                @Override
                protected void dealError(ResultModel<List<ScanResultModel>> qrcodeSearchModelResultModel) {
                    super.dealError(qrcodeSearchModelResultModel);
                }
            });
        } else if (mFlag.equals("DIAOBOCHU")) {
            Call<ResultModel<List<DiaochuScanListModel>>> call = null;
            // A stored ident of "area" selects the area transfer-out endpoint; any other value,
            // including a missing one, uses the general endpoint with the same arguments.
            if ("area".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                call = ApiService.newInstance().getApiInterface().diaoChuScanListArea(SharedPreferenceUtil.getInstance().getToken()
                        , BaseApplication.getId(), danjId, linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            } else {
                call = ApiService.newInstance().getApiInterface().diaoChuScanList(SharedPreferenceUtil.getInstance().getToken()
                        , BaseApplication.getId(), danjId, linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
            }
            call.enqueue(new OnResponseListener<ResultModel<List<DiaochuScanListModel>>>(this) {
                @Override
                public void onSuccess(ResultModel<List<DiaochuScanListModel>> objectResultModel) {
                    diaoChuScanListModel.addAll(objectResultModel.getInfo());
                    diaoChuScanListModel.add(0, new DiaochuScanListModel("物料编码", "物料名称", "批号", "调出仓库", "实发数量", "差异数量", "来源数量"));
                    // Unlike the transfer-in branches, this adapter is kept only in a local
                    // variable, not in a field.
                    DiaoChuListAdapter mDiaoChuScanListAdapter = new DiaoChuListAdapter(SellingTreasuryListActivity.this, diaoChuScanListModel);
                    gridview_presentation.setAdapter(mDiaoChuScanListAdapter);
                }

                @Override
                protected void dealError(ResultModel<List<DiaochuScanListModel>> qrcodeSearchModelResultModel) {
                    super.dealError(qrcodeSearchModelResultModel);
                }
            });

        } else {
            // City and province users get the ProCit endpoint; every other ident, or none, falls
            // to diaoRuScanList. Both send linsId but not danjId.
            if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
                Call<ResultModel<List<DiaoRuScanListModel>>> call = ApiService.newInstance().getApiInterface().diaoRuScanListProCit(SharedPreferenceUtil.getInstance().getToken()
                        , BaseApplication.getId(), linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                call.enqueue(new OnResponseListener<ResultModel<List<DiaoRuScanListModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<DiaoRuScanListModel>> objectResultModel) {
                        diaoRuScanListModel.addAll(objectResultModel.getInfo());
                        // The label row uses the transfer-in column set, whose order differs from
                        // the sales one: source quantity comes last here.
                        diaoRuScanListModel.add(0, new DiaoRuScanListModel("物料编码", "物料名称", "批号", "调入仓库", "实发数量", "差异数量", "来源数量"));
                        mDiaoRuScanListAdapter = new DiaoRuScanListAdapter(SellingTreasuryListActivity.this, diaoRuScanListModel);
                        gridview_presentation.setAdapter(mDiaoRuScanListAdapter);
                    }

                    @Override
                    protected void dealError(ResultModel<List<DiaoRuScanListModel>> qrcodeSearchModelResultModel) {
                        super.dealError(qrcodeSearchModelResultModel);
                    }
                });
            } else {
                // This request and its callback are the same as the branch above except for the
                // endpoint.
                Call<ResultModel<List<DiaoRuScanListModel>>> call = ApiService.newInstance().getApiInterface().diaoRuScanList(SharedPreferenceUtil.getInstance().getToken()
                        , BaseApplication.getId(), linsId, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
                call.enqueue(new OnResponseListener<ResultModel<List<DiaoRuScanListModel>>>(this) {
                    @Override
                    public void onSuccess(ResultModel<List<DiaoRuScanListModel>> objectResultModel) {
                        diaoRuScanListModel.addAll(objectResultModel.getInfo());
                        diaoRuScanListModel.add(0, new DiaoRuScanListModel("物料编码", "物料名称", "批号", "调入仓库", "实发数量", "差异数量", "来源数量"));
                        mDiaoRuScanListAdapter = new DiaoRuScanListAdapter(SellingTreasuryListActivity.this, diaoRuScanListModel);
                        gridview_presentation.setAdapter(mDiaoRuScanListAdapter);
                    }

                    @Override
                    protected void dealError(ResultModel<List<DiaoRuScanListModel>> qrcodeSearchModelResultModel) {
                        super.dealError(qrcodeSearchModelResultModel);
                    }
                });
            }


        }

    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only back is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getRootViewId() {
        // The layout passed to BaseActivity; it must contain the back, title_tv and
        // gridview_presentation ids that the binder requires.
        return R.layout.stock_check_list;
    }
}
