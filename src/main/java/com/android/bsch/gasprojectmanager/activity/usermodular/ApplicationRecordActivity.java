/*
 * Shows a paged list of application records in an XRecyclerView, filled by the
 * getApplicationRecordList call. Pull-to-refresh, onResume and load-more all go through getData.
 * mPage and pageModel's refresh flag are the shared state: each trigger sets both before calling
 * getData. The response callback reads them when the reply arrives to decide whether to replace or
 * append rows, whether paging stays on, and whether to undo the page step.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ApplicationRecordAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ApplicationRecordModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

public class ApplicationRecordActivity extends BaseListActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.xrecycler_view)
    XRecyclerView xrecyclerView;
    private ApplicationRecordAdapter mAdapter;
    /**
     * Page counter for load-more. It starts at 1, goes back to 1 when the list reloads and steps
     * back when a load-more fails.
     */
    private int mPage = 1;

    @Override
    protected void onInit() {
        titleTv.setText("申请记录");
        // Shows the refresh indicator at once; the request itself comes from onResume.
        xrecyclerView.setRefreshing(true);
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Flags the next result as a refresh and reloads the list from page 1.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, xrecyclerView);
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // Moves to the next page before the request. onError steps it back if this load
                // fails, so the next attempt asks for the same page.
                mPage++;
                getData(mPage, xrecyclerView);
                // Runs right after enqueue, before any reply, and ends only the refresh state. The
                // load-more state is ended by loadMoreComplete in the callback.
                xrecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity returns to the foreground, so a later
        // load-more continues from page 2.
        pageModel.setRefresh(true);
        mPage = 1;
        getData(1,xrecyclerView);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_application_record;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.xrecycler_view;
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mAdapter = new ApplicationRecordAdapter(this);
        // Draws a 10dp divider in the primary colour between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void getData(int page, final XRecyclerView recyclerView) {
        // The page is sent as a decimal string, e.g. "2".
        Call<ResultModel<ApplicationRecordModel>> call = ApiService.newInstance()
                .getApiInterface().getApplicationRecordList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),""+page, VersionCode.getsystemtype(), VersionCode.getversion(this),VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<ApplicationRecordModel>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // refreshComplete is called for both kinds of load. For a failed load-more the
                // page step is undone: a failed page 3 leaves mPage at 2.
                recyclerView.refreshComplete();
                if (!pageModel.isRefresh()) {
                    mPage--;
                    recyclerView.loadMoreComplete();
                }
            }

            @Override
            public void onSuccess(ResultModel<ApplicationRecordModel> applicationRecordModelResultModel) {
                List<ApplicationRecordModel.ListBean> list = applicationRecordModelResultModel.getInfo().getList();
                // An empty or missing list turns paging off only on load-more. On a refresh the
                // indicator stops and the rows already shown stay as they are.
                if (list == null || list.size() == 0) {
                    recyclerView.refreshComplete();
                    if (!pageModel.isRefresh()) {
                        recyclerView.loadMoreComplete();
                        recyclerView.setLoadingMoreEnabled(false);
                    }
                    return;
                }
                // A refresh replaces all rows and re-enables load-more, then turns it off again if
                // the first page is short. For example, 4 items with pageSize 10 means no page 2
                // is asked for.
                if (pageModel.isRefresh()) {
                    mAdapter.refresh(list);
                    recyclerView.refreshComplete();
                    recyclerView.setLoadingMoreEnabled(true);
                    if (list.size() < pageModel.getPageSize()) {
                        recyclerView.setLoadingMoreEnabled(false);
                    }
                } else {
                    // Load-more stops below pageSize items. With pageSize 10, 9 items stop
                    // paging, while 10 keep it on.
                    if (list.size() < pageModel.getPageSize()) {
                        mAdapter.loadMore(list);
                        recyclerView.setLoadingMoreEnabled(false);
                    } else {
                        mAdapter.loadMore(list);
                    }
                    recyclerView.loadMoreComplete();
                }
            }
        });
    }
}
