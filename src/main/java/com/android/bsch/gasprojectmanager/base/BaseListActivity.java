/*
 * Base for screens built around one XRecyclerView with paging. onCreateView, called by
 * BaseActivity.onCreate, finds the list, lets the subclass attach its adapter, sets the layout
 * manager and wires pull-to-refresh and load-more to getData. pageModel holds the current page and
 * a refresh flag that tells a reload apart from a next page.
 */
package com.android.bsch.gasprojectmanager.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.PageModel;
import com.android.bsch.gasprojectmanager.ui.RecycleViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseListActivity extends BaseActivity {
    /**
     * 是否自动刷新数据
     */
    protected boolean autoRefresh = true;
    public XRecyclerView recyclerView;
    /**
     * 分页
     */
    protected PageModel pageModel = new PageModel();


    protected abstract int getxRecyclerView();  //设置Recycle View 单View

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        recyclerView = (XRecyclerView) findViewById(getxRecyclerView());
        if (addItem()) {
            recyclerView.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.HORIZONTAL, R.drawable.split_line));
        }
        // The subclass receives the view here to attach its adapter, before the layout manager is
        // set.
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
                // For example, after the first page, page 1 becomes 2, and getData is asked for
                // page 2 with the refresh flag false.
                pageModel.setRefresh(false);
                pageModel.setPage(pageModel.getPage() + 1);
                getData(pageModel.getPage(), recyclerView);
            }
        });
        // autoRefresh is read only here, so a subclass must clear it before onCreate reaches
        // onCreateView. Starting the refresh after setLoadingListener means the listener is
        // already in place.
        if (autoRefresh) {//自动刷新
            recyclerView.setRefreshing(true);
        }
    }

    /**
     * Resets to page 1 with the refresh flag true, so the next load-more asks for page 2.
     */
    protected void headRefresh() {
        pageModel.setRefresh(true);
        pageModel.setPage(1);
        getData(pageModel.getPage(), recyclerView);
    }

    /**
     * true 增加分割线
     *
     * @return
     */
    protected boolean addItem() {
        return false;
    }

    protected abstract void getAdapter(XRecyclerView recyclerView);

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected abstract void getData(int page, XRecyclerView recyclerView);

}
