/*
 * Shows the scanned detail lines of one document as a table. onInit reads the intent extras,
 * requests the scan result for the ID extra, and on success fills detailedModleList, puts a header
 * row at index 0 and sets a SellingTreasuryListAdapter on gridview_presentation. The back button
 * finishes the activity.
 */
package com.android.bsch.gasprojectmanager.activity.blhshopmaneger;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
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

/**
 * 包名  com.android.bsch.gasprojectmanager.activity.blhshopmaneger
 */
public class OrderTreasuryListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Created only inside the success callback, so it is null until the request returns.
     */
    SellingTreasuryListAdapter mAdapter;
    DiaoRuScanListAdapter mDiaoRuScanListAdapter;
    /**
     * Hold the "linsid" and "djid" extras, which are null when the launching intent omits those
     * keys.
     */
    String linsId;
    String danjId;
    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    private List<DiaochuScanListModel> diaoChuScanListModel;
    private List<DiaoRuScanListModel> diaoRuScanListModel;
    /**
     * Server rows plus one header row at index 0. The adapter is given this same list object.
     */
    private List<ScanResultModel> detailedModleList;

    @Override
    protected void onInit() {
        // 标签标题
        title_tv.setText("\u9500\u552e\u51fa\u5e93");
        getIntent().getStringExtra("TYPE");
        // ID
        String id = getIntent().getStringExtra("ID");
        // 集合 ID
        linsId = getIntent().getStringExtra("linsid");
        // 单据ID
        danjId = getIntent().getStringExtra("djid");
        // 赋值
        detailedModleList = new ArrayList<>();
        diaoRuScanListModel = new ArrayList<>();
        diaoChuScanListModel = new ArrayList<>();

            //请求接口   扫码
            Call<ResultModel<List<ScanResultModel>>> call1 = ApiService.newInstance().getApiInterface().scanResult1(
                    SharedPreferenceUtil.getInstance().getToken(),
                    BaseApplication.getId(),
                    id,
                    VersionCode.getsystemtype(),
                    VersionCode.getversion(this),
                    VersionCode.getphonetype()
            );
            // enqueue is asynchronous: onInit returns before any data arrives, so the list view
            // has no adapter until onSuccess runs.
            call1.enqueue(new OnResponseListener<ResultModel<List<ScanResultModel>>>(this) {
                @Override
                public void onSuccess(ResultModel<List<ScanResultModel>> resultModel) {
                    // Adding the rows first and then inserting the header at 0 puts the header on
                    // top. For example, 3 server rows become 4 entries, with the header at 0 and
                    // the data at 1 to 3.
                    detailedModleList.addAll(resultModel.getInfo());
                    // Seven label strings in ScanResultModel's constructor order form the column
                    // headings.
                    detailedModleList.add(0, new ScanResultModel("\u7269\u6599\u7f16\u7801", "\u7269\u6599\u540d\u79f0", "\u751f\u4ea7\u6279\u53f7", "\u4ed3\u5e93\u540d\u79f0", "\u6765\u6e90\u6570\u91cf", "\u5b9e\u53d1\u6570\u91cf", "\u5dee\u5f02\u6570\u91cf"));
                    // 赋值
                    mAdapter = new SellingTreasuryListAdapter(OrderTreasuryListActivity.this, detailedModleList);
                    // 设置适配器
                    gridview_presentation.setAdapter(mAdapter);
                }

                @Override
                protected void dealError(ResultModel<List<ScanResultModel>> resultModel) {
                    // Only defers to the base handling, so on error the list stays empty and no
                    // adapter is set.
                    super.dealError(resultModel);
                }
            });




    }

    /**
     * 布局文件
     *
     * @return
     */
    @Override
    protected int getRootViewId() {

        // This layout must contain back, title_tv and gridview_presentation, because the binder
        // requires all three.
        return R.layout.stock_check_list;

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back})
    public void onClick(View v) {

        // Only the back id is handled; other ids fall through the switch with no effect.
        switch (v.getId()) {

            // 返回
            case R.id.back:

                finish();

                break;

        }

    }
}
