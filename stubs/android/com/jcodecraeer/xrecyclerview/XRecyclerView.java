/*
 * Two flags carry the state: refreshing is set by setRefreshing(true) and cleared by
 * refreshComplete(), and loadingMore is set by the idle-scroll check and cleared by
 * loadMoreComplete(). While refreshing is set, a pull starts no second refresh, and either flag
 * stops the scroll check from starting load-more. That check counts the wrapped rows, so with 10
 * app rows the count is 12, and coming to rest with position 10 or 11 last visible fires
 * onLoadMore if more than the visible children exist.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Stand-in for XRecyclerView: a RecyclerView with pull-to-refresh and load-more.
 * The app's adapter is wrapped (getAdapter().getInnerAdapter() gives it back) between a
 * refresh spinner row and a load-more spinner row, each shown only while it runs.
 * A pull down at the top of the list or setRefreshing(true) calls onRefresh; coming to rest
 * at the end of a list taller than the view calls onLoadMore (while load-more is enabled);
 * refreshComplete() / loadMoreComplete() stop the spinners.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;

    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadingMoreEnabled = true;
    private final ProgressBar refreshHeader;
    private final ProgressBar loadingFooter;
    private float pullStartY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new ProgressBar(context);
        refreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        loadingFooter = new ProgressBar(context);
        loadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        showSpinner(refreshHeader, false);
        showSpinner(loadingFooter, false);
    }

    /** The row keeps its LayoutParams (RecyclerView keeps its holder in them): only the height changes. */
    private static void showSpinner(ProgressBar spinner, boolean show) {
        spinner.getLayoutParams().height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        spinner.setVisibility(show ? VISIBLE : INVISIBLE);
        spinner.requestLayout();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshComplete();
            return;
        }
        this.refreshing = true;
        showSpinner(refreshHeader, true);
        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        showSpinner(refreshHeader, false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        showSpinner(loadingFooter, false);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
    }

    /** The stand-in's spinners are plain ProgressBars: the style is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in's spinners are plain ProgressBars: the style is not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The stand-in's refresh row has no arrow: the picture is not used. */
    public void setArrowImageView(int resId) {
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new WrapAdapter(adapter));
    }

    @Override
    public WrapAdapter getAdapter() {
        return (WrapAdapter) super.getAdapter();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingMore || refreshing || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 2
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            loadingMore = true;
            showSpinner(loadingFooter, true);
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullStartY < 0) {
                    pullStartY = e.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 4;
                if (pullStartY >= 0 && e.getRawY() - pullStartY > pull && !canScrollVertically(-1) && !refreshing) {
                    setRefreshing(true);
                }
                pullStartY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The app's adapter between the refresh row (position 0) and the load-more row (last). */
    public class WrapAdapter extends Adapter<ViewHolder> {

        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        public Adapter getInnerAdapter() {
            return adapter;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new ViewHolder(refreshHeader) {
                };
            }
            if (viewType == TYPE_FOOTER) {
                return new ViewHolder(loadingFooter) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int viewType = holder.getItemViewType();
            if (viewType != TYPE_REFRESH_HEADER && viewType != TYPE_FOOTER) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }
    }
}
