/*
 * Loads a service list from the server into an XRecyclerView and opens FuwuCountListactivity for
 * the item the user picks. onInit builds the adapter, configures the list, attaches the adapter
 * and then requests data. getApplyList fills the adapter asynchronously on a successful response,
 * and pull-to-refresh repeats the same request.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.FuwulistAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.FuliseModle;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

public class FuwuListActivity extends BaseActivity {

    /**
     * The adapter is created in onInit before the first request, because onSuccess writes into it.
     */
    private FuwulistAdapter fuwulistAdapter;
    @Bind(R.id.xrcivew)
    XRecyclerView xrcivew;

    @Override
    protected int getRootViewId() {
        return R.layout.fuwulist_iten_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        fuwulistAdapter = new FuwulistAdapter();
        xrcivew.setLayoutManager(new LinearLayoutManager(this));
        // These progress-style and arrow calls belong to the XRecyclerView library; the numbers
        // pick its refresh and load-more indicator styles.
        xrcivew.setRefreshProgressStyle(22);
        xrcivew.setLoadingMoreProgressStyle(7);
        xrcivew.setArrowImageView(R.drawable.iconfont_downgrey);
        // A transparent divider sized by R.dimen.dp_10 acts as a gap between rows rather than a
        // visible line.
        xrcivew.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.transparent).sizeResId(R.dimen.dp_10)
                .build());
        xrcivew.setAdapter(fuwulistAdapter);
        getApplyList();
        xrcivew.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getApplyList();
                xrcivew.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Load-more requests nothing further and only closes the footer indicator, so the
                // list holds what one serviceList call returns.
                xrcivew.loadMoreComplete();
            }
        });
        fuwulistAdapter.setCallback1(new FuwulistAdapter.Callback() {
            @Override
            public void callback(String id) {
                Log.w("wodru",BaseApplication.getUserName());
                Intent intent=new Intent(FuwuListActivity.this,FuwuCountListactivity.class);
                // The adapter hands back the selected item's id string, which travels to
                // FuwuCountListactivity under the "id" extra.
                intent.putExtra("id",id);
                startActivity(intent);

            }
        });
    }

    private void getApplyList() {
        // The request carries the stored token, the id from BaseApplication, and the system type,
        // app version and phone type taken from VersionCode.
        Call<ResultModel<List<FuliseModle>>> call = ApiService.newInstance().getApiInterface().serviceList(SharedPreferenceUtil
                        .getInstance
                                ().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode
                .getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<FuliseModle>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<FuliseModle>> result) {
                // On success, the result's info list is passed to the adapter's refresh; nothing
                // in this class runs when the call fails.
                fuwulistAdapter.refresh(result.getInfo());
            }


        });
    }
}
