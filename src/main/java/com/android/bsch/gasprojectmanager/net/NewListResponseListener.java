/*
 * Paged-list response listener, like ListResponseListener but driven by a NewPageModle. It passes
 * a null context upward and disables the loading dialog. Every error path stops the refresh and
 * load-more indicators and disables paging. On success, a null info ends loading early. A list is
 * either swapped into the BaseRecyAdapter or appended to it, depending on page.isRefresh(), and a
 * short page stops further loading. Subclasses receive the entity exactly once through success.
 */
package com.android.bsch.gasprojectmanager.net;

import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.model.NewPageModle;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import retrofit2.Call;

/**
 * The type List response listener.
 *
 * @param <Entity> the type parameter
 */
public class NewListResponseListener<Entity> extends OnResponseListener<Entity> {

    // 分页model的对象
    protected NewPageModle page;

    //Xrecyclerview控件

    XRecyclerView recyclerView;

    /**
     * Instantiates a new List response listener.
     * 分页网络载入监听事件的 构造函数
     * 传入分页xrecyclerview 和分页的模型
     * @param recyclerView the recycler view
     * @param page         the page
     */
    public NewListResponseListener(XRecyclerView recyclerView, NewPageModle page) {
        // 往父类传入一个null 并且不需要显示载入的菊花
        super(null);
        // page.isRefresh() is read when each response arrives, so the caller sets it before every
        // request.
        this.recyclerView = recyclerView;
        this.page = page;
    }


    //本类 分页网络载入监听事件的 不需要显示该菊花对话框
    @Override
    protected boolean needLoadingDialog() {
        // This is called from the superclass constructor, so it returns a constant rather than
        // reading fields that are still unset.
        return false;
    }

    //重写错误请求的处理 结束框架 数据加载事件
    @Override
    protected void dealError(Entity entity) {
        // After the superclass toast, this ends both spinners and stops paging for a rejected
        // page.
        super.dealError(entity);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(false);
    }
    // 当遇到错误情况，会走继承自父类的方法 来停止动画
    @Override
    public void onError(Throwable e) {
        // Reached for network failures and for responses with no body.
        super.onError(e);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void onFailure(Call<Entity> call, Throwable t) {
        // super.onFailure routes to the overridden onError, so the reset runs twice, with the same
        // final state.
        super.onFailure(call, t);
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        recyclerView.setLoadingMoreEnabled(false);
    }
    // 重写的是模板方法 里面有可视的业务代码
    @Override
    public void onSuccess(Entity entity) {
// 判断数据的格式 根据不同的后台返回定  传入model接受完的结果
        if (entity instanceof ResultModel) {
            ResultModel result = (ResultModel) entity;

            // Here a null info means nothing to show, so paging is also disabled, unlike
            // ListResponseListener.
            if (result.getInfo() == null) {
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                recyclerView.setLoadingMoreEnabled(false);
                // success is called directly and the method returns, so subclasses still get the
                // entity once and the list handling below is skipped.
                success(entity);
                return;
            }
            // 得到定义的info Object返回 写好的数据对象中
            if (result.getInfo() instanceof List) {
                // 显示集合的list
                List list = (List) result.getInfo();
                // The inner adapter behind XRecyclerView's wrapper must be a BaseRecyAdapter or
                // this cast fails.
                BaseRecyAdapter adapter = (BaseRecyAdapter) recyclerView.getAdapter().getInnerAdapter();

                // 根据返回的类型是下拉刷新还是上拉加载

                if (page.isRefresh()) {
                    // 往适配器中刷新数据list对象
                    // 这个是在自定义适配器（重写）方法 刷新下拉数据的方法
                    adapter.refresh(list);
                    // Load more is turned back on after each refresh and turned off again only
                    // when the first page is short.
                    recyclerView.refreshComplete();
                    recyclerView.setLoadingMoreEnabled(true);
                    // 如果返回的数据小于了我们每页需要的数量 说明已经全部加载完毕 不让它再加载更多了
                    if (list.size() < page.getPageSize()) {
                        recyclerView.setLoadingMoreEnabled(false);
                    }
                } else {
                    // With a page size of 20, 5 rows are appended and paging stops, while 20 rows
                    // are appended and load more stays enabled.
                    if (list.size() < page.getPageSize()){
                        // 加载更多刷新数据
                        adapter.loadMore ( list );
                        recyclerView.setLoadingMoreEnabled(false);
                    }else {
                        // 加载更多刷新数据
                        adapter.loadMore ( list );
                    }

                    // Stops the load-more spinner in both branches.
                    recyclerView.loadMoreComplete();
                }

            }

        }
        //调用子类从父类继承而来的方法 这个方法为空 主要是为了子类 不用再去实现onsuccess的了
        success(entity);
    }

    // 定义一个成功的方法 并且拿到数据
    protected void success(Entity entity) {

    }
}
