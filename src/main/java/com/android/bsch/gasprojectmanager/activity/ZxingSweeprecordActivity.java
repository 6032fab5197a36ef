/*
 * Shows the scan records of one QR code. onCreateView reads the code's id from the intent and sets
 * up the list and adapter; getZing then fetches the records from the codeDetail endpoint and hands
 * them to the adapter. The pull-to-refresh and load-more gestures do not reload anything.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ZxingSweeprecordAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CodeDetail;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

/**
 * 扫码记录
 */

public class ZxingSweeprecordActivity extends BaseActivity {

    private ZxingSweeprecordAdapter zxingSweeprecordAdapter;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private String qrcode_id;

    @Override
    protected int getRootViewId() {
        return R.layout.zxing_item;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        title_tv.setText("扫码记录");
        // qrcode_id is read once and reused by getZing. A missing "qrcode_id" extra leaves it
        // null, and it is passed to codeDetail unchanged.
        qrcode_id = getIntent().getStringExtra("qrcode_id");
        transfer_order_recycler.setVisibility(View.VISIBLE);
        transfer_order_recycler.setLayoutManager(new LinearLayoutManager(this));
        zxingSweeprecordAdapter = new ZxingSweeprecordAdapter();
        transfer_order_recycler.setAdapter(zxingSweeprecordAdapter);
        transfer_order_recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .positionInsideItem(true)
                .colorResId(R.color.light_blue)
                .sizeResId(R.dimen.dp_1)
                .build());
        // Both callbacks only end the refresh or load-more indicator after one second; the data
        // stays whatever getZing loaded.
        transfer_order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                transfer_order_recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        transfer_order_recycler.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                transfer_order_recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        transfer_order_recycler.loadMoreComplete();
                    }
                }, 1000);
            }
        });
        // getZing runs after the adapter is attached, because its response callback writes
        // straight into zxingSweeprecordAdapter.
        getZing();
    }

    @Override
    protected void onInit() {

    }

    private void getZing() {
        // The request sends the token, user id, QR code id and device info. It carries no page
        // number, so one reply holds every record shown.
        Call<ResultModel<List<CodeDetail>>> call = ApiService.newInstance().getApiInterface().codeDetail(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), qrcode_id, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<CodeDetail>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<CodeDetail>> mDetails) {
                // A null list leaves the adapter untouched. An empty list is passed through, so
                // the adapter refreshes to empty. Both cases then show the no-data toast.
                if (mDetails.getInfo() != null) {
                    zxingSweeprecordAdapter.refresh(mDetails.getInfo());
                }
                if (mDetails.getInfo() == null || mDetails.getInfo().size() <= 0) {
                    ToastUtils.showToastShort(ZxingSweeprecordActivity.this,"暂无数据");
                }
            }
        });
    }
}
