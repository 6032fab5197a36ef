/*
 * Shows a paged list of allocation-in orders in an XRecyclerView and opens a follow-up screen when
 * an order is tapped. getAdapter creates the adapter and divider, onResume clears the list and
 * reloads page 1, and onInit attaches the pull-to-refresh, load-more and item-click handlers.
 * getData chooses one of two endpoints based on the stored "ident" value. Its reply either
 * replaces or extends the adapter's rows, depending on the pageModel refresh flag, and turns
 * load-more off when a page comes back short. The shared state is mPage, that refresh flag and the
 * list field. onResume and onInit both call into mAllocationInAdapter, so they rely on getAdapter
 * having created it first.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.region.RegionWebView;
import com.android.bsch.gasprojectmanager.activity.usermodular.SellingTreasuryListActivity;
import com.android.bsch.gasprojectmanager.adapter.AllocationInAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.diaoRuListModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AllocationInActivity extends BaseListActivity {
    /**
     * This adapter is created in getAdapter and then used by onResume, by the getData reply
     * handlers and by onInit.
     */
    private AllocationInAdapter mAllocationInAdapter;
    /**
     * A 1-based page number that is sent to the server as a string. getData reads this field and
     * ignores its page argument, and onLoadMore increments it before each request.
     */
    private int mPage = 1;

    /**
     * Tapping this view opens RegionWebView with FLAG set to "diaoru".
     */
    @Bind(R.id.iv_massess_img)
    TextView iv_massess_img;
    @Bind(R.id.back_button)
    ImageView back_button;
    @Bind(R.id.transfer_order_recycler)
    XRecyclerView transfer_order_recycler;

    @Override
    protected int getRootViewId() {
        return R.layout.diaoru_lisy_activity;
    }

    /**
     * Returns the same id that is bound to transfer_order_recycler.
     */
    @Override
    protected int getxRecyclerView() {
        return R.id.transfer_order_recycler;
    }

    /**
     * The adapter receives this activity as its context, and a 10dp divider in colorPrimary is
     * drawn between the rows.
     */
    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mAllocationInAdapter = new AllocationInAdapter();
        mAllocationInAdapter.setContext(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mAllocationInAdapter);
    }

    /**
     * Each successful reply reassigns this field to the page just received, so after a load-more
     * it holds only the last page and not every row shown.
     */
    List<diaoRuListModel> list = new ArrayList<>();

    /**
     * Reloads from page 1 each time the screen returns to the front, so a finished scan shows its
     * new status. mPage and the refresh flag are reset first because getData reads mPage, not its
     * page argument, and the reply reads the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        list.clear();
        // Handing the emptied list to the adapter and notifying it removes the old rows from the
        // screen before the new reply arrives.
        mAllocationInAdapter.refresh(list);
        mAllocationInAdapter.notifyDataSetChanged();
        mPage = 1;
        pageModel.setRefresh(true);
        getData(1, transfer_order_recycler);
    }

    @Override
    protected void getData(final int page, final XRecyclerView recyclerView) {
        // "city" and "province" use diaoRuListProCit, and every other ident value uses diaoRuList.
        // A null ident also goes to diaoRuList, because "city".equals(null) is false. Both calls
        // send the same arguments: token, the id twice, ident, mPage as text, system type, version
        // and phone type.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            Call<ResultModel<List<diaoRuListModel>>> call = ApiService.newInstance().getApiInterface().diaoRuListProCit(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(),
                    SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), mPage + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

            // pageModel.isRefresh() is read when the request is made. A flag change made after
            // this call therefore cannot decide whether the page replaces or extends the list.
            final boolean requestIsRefresh = pageModel.isRefresh();
            // Only onSuccess is overridden here, so failures are handled by ListResponseListener,
            // which also receives recyclerView and pageModel.
            call.enqueue(new ListResponseListener<ResultModel<List<diaoRuListModel>>>(recyclerView, pageModel) {
                @Override
                public void onSuccess(ResultModel<List<diaoRuListModel>> listResultModel) {
                    list = listResultModel.getInfo();
                    // A null or empty page empties the adapter on refresh and ends load-more.
                    if (list == null || list.size() == 0) {
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(false);
                        if (requestIsRefresh) {
                            mAllocationInAdapter.refresh(new ArrayList<diaoRuListModel>());
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        return;
                    }
                    // Example with a page size of 10: a refresh reply of 7 rows replaces the list
                    // and turns load-more off, because a short page means there is no next page. A
                    // reply of exactly 10 rows leaves load-more on, so the next page may come back
                    // empty, and the empty-page branch above handles that.
                    if (requestIsRefresh) {
                        mAllocationInAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(true);
                        if (list.size() < pageModel.getPageSize()) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        // Both branches append the page. A short page also turns load-more off, so
                        // scrolling stops requesting further pages.
                        if (list.size() < pageModel.getPageSize()) {
                            mAllocationInAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            mAllocationInAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();
                    }

                }
            });
        } else {
            // This path matches the branch above except that it calls diaoRuList, and its reply is
            // handled the same way.
            Call<ResultModel<List<diaoRuListModel>>> call = ApiService.newInstance().getApiInterface().diaoRuList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), BaseApplication.getId(),
                    SharedPreferenceUtil.getInstance().getUserSharedPre("ident"), mPage + "", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

            // The flag is captured before the request for the same reason as in the branch above.
            final boolean requestIsRefresh = pageModel.isRefresh();
            call.enqueue(new ListResponseListener<ResultModel<List<diaoRuListModel>>>(recyclerView, pageModel) {
                @Override
                public void onSuccess(ResultModel<List<diaoRuListModel>> listResultModel) {
                    list = listResultModel.getInfo();
                    if (list == null || list.size() == 0) {
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(false);
                        if (requestIsRefresh) {
                            mAllocationInAdapter.refresh(new ArrayList<diaoRuListModel>());
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        return;
                    }
                    if (requestIsRefresh) {
                        mAllocationInAdapter.refresh(list);
                        recyclerView.refreshComplete();
                        recyclerView.setLoadingMoreEnabled(true);
                        if (list.size() < pageModel.getPageSize()) {
                            recyclerView.setLoadingMoreEnabled(false);
                        }
                    } else {
                        if (list.size() < pageModel.getPageSize()) {
                            mAllocationInAdapter.loadMore(list);
                            recyclerView.setLoadingMoreEnabled(false);
                        } else {
                            mAllocationInAdapter.loadMore(list);
                        }
                        recyclerView.loadMoreComplete();
                    }

                }
            });
        }



    }

    /**
     * The back button returns result code 1001 with a "success" extra before it closes the screen.
     */
    @OnClick({R.id.back_button, R.id.iv_massess_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                Intent mIntent = new Intent();
                mIntent.putExtra("success", "111111");
                setResult(1001, mIntent);
                finish();
                break;
            case R.id.iv_massess_img:
                startActivity(new Intent(this, RegionWebView.class)
                        .putExtra("FLAG", "diaoru"));
                break;
        }
    }

    @Override
    protected void onInit() {
        transfer_order_recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The flag and mPage are reset before getData is called, because getData and its
                // reply read both of them.
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, transfer_order_recycler);
                // The request runs asynchronously, so this call stops the spinner at once. The
                // reply handler calls refreshComplete again when the data arrives.
                transfer_order_recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Clearing the flag makes the reply append rows. ++mPage moves to the next page
                // before the request is sent, for example from 1 to 2.
                pageModel.setRefresh(false);
                getData(++mPage, transfer_order_recycler);
                transfer_order_recycler.refreshComplete();
            }
        });
        mAllocationInAdapter.setOnClickOrderItem(new AllocationInAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(diaoRuListModel info) {
                // Orders whose status is 在途 go to the scan screen with the bill number, the into
                // name and the out name.
                if (info.getStatus().equals("在途")) {                //在途状态  下一步走调入扫描
                    Intent intent = new Intent(AllocationInActivity.this, AllocationInScanActivity.class);
                    intent.putExtra("BID", info.getFbillno());
                    intent.putExtra("NAME", info.getInto_name());
                    intent.putExtra("OUTNAME", info.getOut_name());
                    startActivity(intent);
                } else {
                    // Every other status opens SellingTreasuryListActivity with an empty TYPE and
                    // ID, the bill number as linsid and FLAG set to "DIAOBO".
                    Intent intent = new Intent(AllocationInActivity.this, SellingTreasuryListActivity.class);
                    intent.putExtra("TYPE", "");
                    intent.putExtra("ID", "");
                    intent.putExtra("linsid", info.getFbillno());
                    intent.putExtra("FLAG", "DIAOBO");
                    startActivity(intent);
                }

            }
        });
    }
}
