/*
 * NestedScrollView that calls a listener when a downward scroll reaches the bottom of its first
 * child.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 向下滑到底部时回调 ScrollBottomListener（消息中心用来加载下一页）。
 */
public class NestedScrollViewBottom extends NestedScrollView {
    private ScrollBottomListener scrollBottomListener;

    public NestedScrollViewBottom(Context context) {
        super(context);
    }

    public NestedScrollViewBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollViewBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollBottomListener(ScrollBottomListener scrollBottomListener) {
        this.scrollBottomListener = scrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // t > oldt limits it to downward scrolls; the bottom is reached when t plus the view
        // height covers the child's height, e.g. child 2000, view 800, t = 1200.
        if (scrollBottomListener != null && child != null && t > oldt
                && t + getHeight() >= child.getMeasuredHeight()) {
            scrollBottomListener.scrollBottom();
        }
    }

    public interface ScrollBottomListener {
        void scrollBottom();
    }
}
