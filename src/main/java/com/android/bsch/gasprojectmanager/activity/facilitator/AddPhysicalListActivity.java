/*
 * Shows a paged, searchable list fetched through applyList, opens a detail screen for a tapped row
 * and hands off to AddPhysicalActivity to add an entry. Paging state is split between the mPage
 * field, which holds the page to request, and pageModel's refresh flag, which tells onSuccess
 * whether to replace rows or append them. Pull-to-refresh, the search icon and every onResume
 * reset both to page 1 and replace. Load-more advances mPage and appends, and a failed request
 * steps mPage back so the next load-more asks for the same page again.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.BookingorderdetailsActivity;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.PhysicalListModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AddPhysicalListActivity extends BaseListActivity {
    @Bind(R.id.xrecycler_view)
    XRecyclerView xrecyclerView;

    /**
     * Created in getAdapter. onResume and OnClick dereference it, so getAdapter must have run
     * before either of them.
     */
    PhysicalListAdapter mPhysicalListAdapter;
    /**
     * Reassigned in onSuccess to the latest response's page, so it holds one page rather than
     * every row on screen.
     */
    List<PhysicalListModel> list = new ArrayList<>();
    @Bind(R.id.keyword)
    EditText keyword;
    @Bind(R.id.search)
    ImageView search;
    /**
     * Page counter. Inside getData a parameter with the same name hides it, which is why
     * rollBackPage compares the two.
     */
    private int mPage = 1;


    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        mPhysicalListAdapter = new PhysicalListAdapter(this);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.colorPrimary)
                .sizeResId(R.dimen.dp_10)
                .build());
        recyclerView.setAdapter(mPhysicalListAdapter);
        mPhysicalListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each extra is read from the adapter item at the tapped position. States, status,
                // engine_mode and model are concatenated with an empty string, so a null value
                // arrives as the text null.
                Intent intent = new Intent(AddPhysicalListActivity.this, BookingorderdetailsActivity.class);
                intent.putExtra("id", mPhysicalListAdapter.getItem(position).getId());
                intent.putExtra("car_id", mPhysicalListAdapter.getItem(position).getCar_id());
                intent.putExtra("user_id", mPhysicalListAdapter.getItem(position).getUser_id());
                intent.putExtra("name", mPhysicalListAdapter.getItem(position).getName());
                intent.putExtra("user_name", mPhysicalListAdapter.getItem(position).getName());
                intent.putExtra("phone", mPhysicalListAdapter.getItem(position).getPhone());
                intent.putExtra("licence", mPhysicalListAdapter.getItem(position).getLicence());
                intent.putExtra("appointment_time", mPhysicalListAdapter.getItem(position).getAppointment_time());
                intent.putExtra("States", "" + mPhysicalListAdapter.getItem(position).getStates());
                intent.putExtra("status", "" + mPhysicalListAdapter.getItem(position).getStatus());
                intent.putExtra("engine_mode", "" + mPhysicalListAdapter.getItem(position).getEngine_mode());
                intent.putExtra("model", "" + mPhysicalListAdapter.getItem(position).getModel());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getData(int mPage, XRecyclerView recyclerView) {
        // The page number is sent as a string, and the keyword is read from the box when the call
        // is made, so an empty box sends an empty keyword.
        Call<ResultModel<List<PhysicalListModel>>> call = ApiService.newInstance().getApiInterface().applyList(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mPage + "", keyword.getText().toString(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<PhysicalListModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<PhysicalListModel>> result) {
                // list is replaced by this response's page alone. A null or empty page only ends
                // the refresh and load-more animations and leaves the adapter as it was.
                list = result.getInfo();
                if (list == null || list.size() == 0) {
                    recyclerView.refreshComplete();
                    recyclerView.loadMoreComplete();
                    return;
                }
                // On refresh, load more is switched on first and then off again for a short page.
                // With a page size of 10, ten items keep it on and seven turn it off.
                if (pageModel.isRefresh()) {
                    mPhysicalListAdapter.refresh(list);
                    recyclerView.refreshComplete();
                    recyclerView.setLoadingMoreEnabled(true);
                    if (list.size() < pageModel.getPageSize()) {
                        recyclerView.setLoadingMoreEnabled(false);
                    }
                } else {
                    // Appending uses the same threshold. With a page size of 10, 9 items
                    // disables load more.
                    if (list.size() < pageModel.getPageSize()) {
                        mPhysicalListAdapter.loadMore(list);
                        recyclerView.setLoadingMoreEnabled(false);
                    } else {
                        mPhysicalListAdapter.loadMore(list);
                    }
                    recyclerView.loadMoreComplete();
                }
            }

            // A transport failure ends both animations so the list does not stay in a loading
            // state.
            @Override
            public void onFailure(Call<ResultModel<List<PhysicalListModel>>> call, Throwable t) {
                super.onFailure(call, t);
                // mPage here is getData's parameter, the page that was requested, not the field.
                rollBackPage(mPage);
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }

            @Override
            protected void dealError(ResultModel<List<PhysicalListModel>> result) {
                // Runs the same page rollback and animation cleanup as onFailure, after the base
                // handling of the error result.
                super.dealError(result);
                rollBackPage(mPage);
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Steps the field back only when it still equals the failed page and that page is above 1. For
     * example, load-more sets mPage to 3 and page 3 fails, so mPage becomes 2 and the next
     * load-more asks for page 3 again. A late failure for page 3 that arrives after a refresh has
     * reset the field to 1 leaves it at 1.
     */
    private void rollBackPage(int page) {
        if (page > 1 && mPage == page) {
            mPage--;
        }
    }

    /**
     * Runs on every return to this screen, including after AddPhysicalActivity finishes. It clears
     * the shown rows before reloading page 1. pageModel's refresh flag is set here, so
     * onSuccess replaces the rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageModel.setRefresh(true);
        list.clear();
        mPhysicalListAdapter.refresh(list);
        mPhysicalListAdapter.notifyDataSetChanged();
        // The field goes back to 1 so that the next load-more requests page 2.
        mPage = 1;
        getData(1, xrecyclerView);
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.xrecycler_view;
    }

    @Override
    protected void onInit() {
        // Both callbacks set the refresh flag before calling getData, because onSuccess reads it
        // to decide between replacing and appending.
        xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageModel.setRefresh(true);
                mPage = 1;
                getData(mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                pageModel.setRefresh(false);
                // The field advances before the request is sent. If the request fails,
                // rollBackPage undoes this step.
                mPage++;
                getData(mPage, xrecyclerView);
                xrecyclerView.refreshComplete();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.add_physical_list;
    }

    @OnClick({R.id.back_button, R.id.button, R.id.search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.button:
                // Passes AddPhysicalActivity to launch. When this screen is shown again, onResume
                // reloads the list from page 1.
                launch(AddPhysicalActivity.class);
                break;
            case R.id.search:
                // Search repeats the onResume reset, so the keyword currently in the box applies
                // from page 1 and the old rows are cleared before the response arrives.
                pageModel.setRefresh(true);
                list.clear();
                mPhysicalListAdapter.refresh(list);
                mPhysicalListAdapter.notifyDataSetChanged();
                mPage = 1;
                getData(1, xrecyclerView);
                break;
        }
    }
}
