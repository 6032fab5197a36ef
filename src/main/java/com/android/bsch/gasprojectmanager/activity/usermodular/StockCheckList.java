/*
 * Shows one stock check record. onInit reads the "mactcod" extra and requests its details with the
 * stored token and device information. On success, the single returned DetailedModle is put in a
 * list and shown through a new StockCheckListAdapter. Errors go to the listener's default
 * handling, and the back button closes the screen.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.StockCheckListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.DetailedModle;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StockCheckList extends BaseActivity {

    @Bind(R.id.gridview_presentation)
    NoScrollListView gridview_presentation;
    @Bind(R.id.back)
    ImageView back;
    private List<DetailedModle> detailedModleList;
    StockCheckListAdapter mAdapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
       // Sent unchanged as the record key of the inventoryDan request.
       String mactcod=getIntent().getStringExtra("mactcod");
        detailedModleList=new ArrayList<>();
        Call<ResultModel<DetailedModle>> inventory= ApiService.newInstance().getApiInterface().inventoryDan(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mactcod, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        inventory.enqueue(new OnResponseListener<ResultModel<DetailedModle>>(this) {
            @Override
            public void onSuccess(ResultModel<DetailedModle> objectResultModel) {
                // The response holds one record, so the list shown has at most one entry from this
                // call.
                detailedModleList.add(objectResultModel.getInfo());
                // A new adapter is created on each success instead of updating an existing one.
                mAdapter = new StockCheckListAdapter(StockCheckList.this,detailedModleList);
                gridview_presentation.setAdapter(mAdapter);
            }
            @Override  //网络错误返回数据处理
            protected void dealError(ResultModel<DetailedModle> qrcodeSearchModelResultModel) {
               // Adds nothing to the listener's default error handling.
               super.dealError(qrcodeSearchModelResultModel);
            }
        });

    }
    @Override
    protected int getRootViewId() {
        return R.layout.stock_check_list;
    }



    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
        }
    }
}
