/*
 * Fragment counterpart of BaseListActivity. onInitView finds the XRecyclerView in the fragment's
 * view, lets the subclass attach an adapter and wires pull-to-refresh and load-more to getData,
 * with page numbers kept in pageModel. onCreateView binds @Bind fields on the view returned by
 * BaseFragment, and onDestroyView unbinds them, so bound fields are valid only between these two
 * calls.
 */
package com.android.bsch.gasprojectmanager.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.PageModel;
import com.android.bsch.gasprojectmanager.ui.RecycleViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseListFragment extends BaseFragment {
    /**
     * 是否自动刷新数据
     */
    protected boolean autoRefresh = true;
    /**
     * 分页
     */
    protected PageModel pageModel = new PageModel();
    /**
     * Null until onInitView runs; getRecyclerView returns this same reference.
     */
    protected XRecyclerView recyclerView;

    /**
     * adapter
     *
     * @param recyclerView
     */
    protected abstract void getAdapter(XRecyclerView recyclerView);

    protected abstract int getxRecyclerView();

    protected abstract void getData(int page, XRecyclerView recyclerView);


    @Override
    protected void onInitView(Bundle savedInstanceState, View view) {
        // Searches the view passed in rather than the activity, so the id must be in this
        // fragment's own layout.
        recyclerView = (XRecyclerView) view.findViewById(getxRecyclerView());
        if (addItem()) {
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.split_line));
        }
        getAdapter(recyclerView);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                headRefresh();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances one page: for example, page 3 becomes 4, and getData gets 4
                // with the refresh flag false.
                pageModel.setRefresh(false);
                pageModel.setPage(pageModel.getPage() + 1);
                getData(pageModel.getPage(), recyclerView);
            }
        });
        // autoRefresh is read only here, so set it before onInitView runs; the listener is already
        // set when the refresh starts.
        if (autoRefresh) {//自动刷新
            recyclerView.setRefreshing(true);
        }
    }

    /**
     * Subclasses can also call this to reload from page 1.
     */
    protected void headRefresh() {
        pageModel.setRefresh(true);
        pageModel.setPage(1);
        getData(pageModel.getPage(), recyclerView);
    }


    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * true 增加分割线
     *
     * @return
     */
    protected boolean addItem() {
        return false;
    }


    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after BaseFragment has created the view, so the fields resolve against it.
        ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone, so the fragment does not keep references
        // to the views.
        ButterKnife.unbind(this);
    }
}
