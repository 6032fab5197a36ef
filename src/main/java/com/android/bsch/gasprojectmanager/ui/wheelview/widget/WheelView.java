/*
 * Turns a ListView into a wheel picker. It shows an odd number of rows and pads top and bottom by
 * half the wheel, so any row can sit in the middle. The row whose top is nearest the top padding
 * counts as selected. While the user scrolls, onScroll keeps mCurrentPosition on that middle row
 * and reports changes to the listener, and when scrolling stops it snaps with setSelection. Data
 * goes through setWheelData into the BaseWheelAdapter. DrawableFactory rebuilds the background
 * skin once the size is known, and text colors and sizes are restyled after each layout.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.graphics.DrawableFactory;

import java.util.List;

/**
 * 滚轮选择控件：一次显示 wheelSize 行，中间一行为选中项，停止滚动时对齐到最近的一行。
 */
public class WheelView<T> extends ListView {

    /**
     * 皮肤：Common 选中行带底色和边框，Holo 选中行上下两条线，None 只有背景色
     */
    public enum Skin {
        Common, Holo, None
    }

    /**
     * 滚轮样式，颜色为 ARGB，字号为 sp
     */
    public static class WheelViewStyle {
        public int backgroundColor = Color.WHITE;
        public int holoBorderColor = Color.LTGRAY;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * Rows are never shorter than 40 dp.
     */
    private static final int MIN_ITEM_HEIGHT_DP = 40;

    private BaseWheelAdapter<T> mAdapter;
    private List<T> mList;
    private int mWheelSize = 3;
    private int mItemHeight;
    /**
     * -1 means no selection yet; getCurrentPosition reports that as 0.
     */
    private int mCurrentPosition = -1;
    /**
     * Last state reported by the scroll listener; the selection follows scrolling only while this
     * is not idle.
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = dp(MIN_ITEM_HEIGHT_DP);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setDividerHeight(0);
        setSelector(android.R.color.transparent);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == SCROLL_STATE_IDLE) {
                    // When a drag or fling ends, snaps to the row nearest the middle.
                    final int position = findCenterPosition();
                    if (position >= 0) {
                        // Deferred to the next message instead of running inside the scroll-state
                        // callback.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                setSelection(position);
                            }
                        });
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 只有手指拖动或惯性滚动时，选中项才跟着中间一行变
                if (mScrollState != SCROLL_STATE_IDLE) {
                    refreshCurrentPosition(findCenterPosition());
                }
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        // Data set before the adapter arrived is handed over now.
        if (mList != null) {
            mAdapter.setData(mList);
        }
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        mList = list;
        if (mAdapter != null) {
            mAdapter.setData(list);
        }
        // Keeps the current position when it still lies inside the new list and otherwise starts
        // at 0, so position 7 with a 5-item list becomes 0.
        int position = mCurrentPosition;
        if (list == null || position < 0 || position >= list.size()) {
            position = 0;
        }
        // Reset so that refreshCurrentPosition treats the position as new and notifies the
        // listener even if the number is unchanged.
        mCurrentPosition = -1;
        setSelection(position);
    }

    /**
     * 显示的行数，取奇数
     */
    public void setWheelSize(int wheelSize) {
        // Even sizes are raised by one, so 4 becomes 5 and one row is the exact middle.
        mWheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        requestLayout();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        refreshBackground();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refreshBackground();
        refreshTextViews();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition < 0 ? 0 : mCurrentPosition;
    }

    public int getSelection() {
        return getCurrentPosition();
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    /**
     * Moves the list, then records the position and notifies the listener if it changed and lies
     * inside the data.
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        refreshCurrentPosition(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAdapter != null && mAdapter.getCount() > 0) {
            // Row height comes from item 0 measured at the available width with unlimited height,
            // and is never below 40 dp.
            View item = mAdapter.getView(0, null, this);
            item.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = Math.max(dp(MIN_ITEM_HEIGHT_DP), item.getMeasuredHeight());
        }
        // 上下留出半个滚轮的空白，首尾两项也能滚到中间
        int padding = mItemHeight * (mWheelSize / 2);
        boolean paddingChanged = getPaddingTop() != padding || getPaddingBottom() != padding;
        if (paddingChanged) {
            setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
        }
        // Height is forced to exactly wheelSize rows, whatever the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
        if (paddingChanged) {
            // 选中位置按新的上边距重新对齐
            super.setSelection(getCurrentPosition());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the skin now that width and height are known.
        refreshBackground();
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // 静止时中间一行应是选中项（如刚显示或数据刚变过），不是就重新对齐
        int center = findCenterPosition();
        // Acts only when idle, so a scroll in progress is never pulled back, and only when
        // mCurrentPosition is a valid list index.
        if (mScrollState == OnScrollListener.SCROLL_STATE_IDLE && center >= 0 && mCurrentPosition >= 0
                && center != mCurrentPosition && mCurrentPosition < getCount()) {
            super.setSelection(mCurrentPosition);
        }
        refreshTextViews();
    }

    /**
     * 离中间一行最近的数据位置，没有数据时为 -1
     */
    private int findCenterPosition() {
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            // A child is centered when its top meets the top padding, which is where the middle
            // row begins.
            int distance = Math.abs(getChildAt(i).getTop() - getPaddingTop());
            if (distance < bestDistance) {
                bestDistance = distance;
                best = getFirstVisiblePosition() + i;
            }
        }
        return best;
    }

    private void refreshCurrentPosition(int position) {
        // Positions outside the data are ignored, so nothing is reported while there is no data.
        if (position < 0 || mList == null || position >= mList.size()) {
            return;
        }
        // The listener fires only on a change, not on every scroll frame.
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            refreshTextViews();
            if (mListener != null) {
                mListener.onItemSelected(position, mList.get(position));
            }
        }
    }

    private void refreshBackground() {
        if (getWidth() > 0 && getHeight() > 0) {
            // The middle row index is wheelSize/2, which is 2 for 5 rows.
            setBackgroundDrawable(DrawableFactory.createDrawable(mSkin, getWidth(), getHeight(), mStyle, mWheelSize / 2, mItemHeight));
        } else {
            // Before layout there is no size for the skin, so only the background color is set.
            setBackgroundColor(mStyle.backgroundColor);
        }
    }

    private void refreshTextViews() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = findTextView(getChildAt(i));
            if (textView != null) {
                // Compares list positions, not child indexes, because children are recycled while
                // scrolling.
                boolean selected = getFirstVisiblePosition() + i == getCurrentPosition();
                textView.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : mStyle.textSize);
            }
        }
    }

    /**
     * A depth-first search returns the first TextView in a row, so custom row layouts are styled
     * too.
     */
    private TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findTextView(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 40 dp at density 2.75 gives 110.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
