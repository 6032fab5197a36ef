/*
 * Mutable paging state that starts at page 1 in refresh mode. pageSize has no setter, so it stays
 * 10 unless getPageSize is overridden.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 分页：页码从1开始，每页10条；refresh 为 true 表示下拉刷新，false 表示加载更多
 */
public class PageModel {

    private int page = 1;

    private int pageSize = 10;

    private boolean refresh = true;

    public int getPage() {
        return page;
    }

    /**
     * Stores any int without checks, so zero or negative pages pass through unchanged.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
