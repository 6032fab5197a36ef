/*
 * Shows a pull-to-refresh list of station types and opens the station type settings screen when
 * the image is tapped. onInit relies on img and workspace_list already being assigned by the
 * generated binder. It then configures the list, attaches a WorkspaceListAdapter and starts one
 * request. The request runs asynchronously through Retrofit, and on success its returned list is
 * handed to the adapter for display. Refresh and load-more gestures only stop their indicators and
 * do not request data again.
 */
package com.android.bsch.gasprojectmanager.activity.workplacemanege;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.Stationtypesetting;
import com.android.bsch.gasprojectmanager.adapter.SpaceItemDecoration;
import com.android.bsch.gasprojectmanager.adapter.WorkspaceListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.WorksMole;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

public class WorkspaceMainListActivity extends BaseActivity {

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rv_frag)
    XRecyclerView workspace_list;
    /**
     * Created in onInit before StationType runs, because the response callback writes into it.
     */
    private WorkspaceListAdapter mAdpter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }
    @Override
    protected void onInit() {
        workspace_list.setLayoutManager(new LinearLayoutManager(this));
        workspace_list.setRefreshProgressStyle(22);
        workspace_list.setLoadingMoreProgressStyle(7);
        workspace_list.setArrowImageView(R.drawable.iconfont_downgrey);
        // The gap between rows comes from the space dimension, converted to whole pixels for the
        // decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        workspace_list.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        mAdpter = new WorkspaceListAdapter();
        workspace_list.setAdapter(mAdpter);
        mAdpter.setWorkspaceListonclic(new WorkspaceListAdapter.WorkspaceListonclic() {
            @Override
            public void workspaceListonclic(String id) {

            }
        });
        // Both callbacks only end their indicator, so the list does not stay in the refreshing or
        // loading state; the rows shown are unchanged.
        workspace_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                workspace_list.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                workspace_list.loadMoreComplete();
            }
        });
        StationType();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(Stationtypesetting.class);
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.workspace_main_activity;
    }
    /**
     * 获取站点类型
     */
    private void StationType(){
        // Passes the saved token, the application id and three device details (system type, app
        // version and phone type) to stationType.
        Call<ResultModel<List<WorksMole>>> call= ApiService.newInstance().getApiInterface().stationType(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<WorksMole>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<WorksMole>> listResultModel) {
                mAdpter.refresh(listResultModel.getInfo());
            }
        });
    }
}
