/*
 * A RecyclerView that handles touches itself so a row can slide left to reveal a delete button of
 * fixed width. On down it records the row under the finger, that row's delete width and its
 * current scroll. On a mostly horizontal move past the touch slop, it scrolls the row's layout
 * between 0 and that width. On up it snaps the row open or shut at the halfway point. A tap closes
 * an open row, deleting it if the tap was on its button, or otherwise reports an item click.
 * mOpenLayout keeps track of the one row left open.
 */
package com.android.bsch.gasprojectmanager.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可左滑删除的消息列表：行（MyViewHolder）的 layout 左滑露出右侧的 item_delete，点它回调 onDeleteClick；
 * 点行本身回调 onItemClick。setIsLRMove(false) 时不能左滑。
 * 行布局里 layout（R.id.lingr）为横向 LinearLayout：先是占满宽度的行内容，最后是定宽的 item_delete。
 */
public class ItemRemoveRecyclerView extends RecyclerView {

    private OnItemClickListener mListener;
    private boolean isLRMove = true;
    private final int touchSlop;

    private View mItemView;
    private LinearLayout mItemLayout;
    /**
     * At most one row is open at a time. Starting to drag another row closes it.
     */
    private LinearLayout mOpenLayout;
    private int mPosition;
    private int mDeleteWidth;
    private float downX, downY;
    /**
     * The row's scroll when the finger went down, so a drag on an open row continues from its open
     * position.
     */
    private int startScroll;
    private boolean moving;

    public ItemRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsLRMove(boolean isLRMove) {
        this.isLRMove = isLRMove;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moving = false;
                mItemView = findChildViewUnder(x, y);
                mItemLayout = null;
                // Only MyViewHolder rows can slide. For other rows mItemLayout stays null and no
                // drag starts.
                if (mItemView != null && getChildViewHolder(mItemView) instanceof MyViewHolder) {
                    MyViewHolder holder = (MyViewHolder) getChildViewHolder(mItemView);
                    mItemLayout = holder.layout;
                    mPosition = holder.getAdapterPosition();
                    mDeleteWidth = holder.item_delete == null ? 0 : holder.item_delete.getWidth();
                    startScroll = mItemLayout == null ? 0 : mItemLayout.getScrollX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                // A drag starts only when the horizontal travel exceeds both the touch slop and
                // the vertical travel. Otherwise the events go to super and the list scrolls
                // vertically.
                if (!moving && isLRMove && mItemLayout != null && mDeleteWidth > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(y - downY)) {
                    moving = true;
                    if (mOpenLayout != null && mOpenLayout != mItemLayout) {
                        mOpenLayout.scrollTo(0, 0);
                        mOpenLayout = null;
                    }
                }
                if (moving) {
                    // Clamps to 0..mDeleteWidth. With a width of 200 from closed, dx -120 gives
                    // 120 and dx -300 gives 200. From open, dx +50 gives 150.
                    int scroll = (int) Math.max(0, Math.min(mDeleteWidth, startScroll - dx));
                    mItemLayout.scrollTo(scroll, 0);
                    // Consumes the event so the list does not scroll vertically during the drag.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moving) {
                    moving = false;
                    // Snaps at half the width: with a width of 200, a scroll of 120 opens the row
                    // and 80 closes it.
                    if (mItemLayout.getScrollX() > mDeleteWidth / 2) {
                        mItemLayout.scrollTo(mDeleteWidth, 0);
                        mOpenLayout = mItemLayout;
                    } else {
                        mItemLayout.scrollTo(0, 0);
                        mOpenLayout = null;
                    }
                    return true;
                }
                // A tap is an up within the touch slop of the down point on both axes.
                if (mItemView != null && Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                    onTap(x);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void onTap(float x) {
        if (mOpenLayout != null) {
            // 有打开的行时：点到该行的删除按钮就删除，否则只是收起
            boolean delete = mOpenLayout == mItemLayout && x > mItemView.getRight() - mDeleteWidth;
            mOpenLayout.scrollTo(0, 0);
            mOpenLayout = null;
            if (delete && mListener != null) {
                mListener.onDeleteClick(mPosition);
            }
        } else if (mListener != null && mPosition != NO_POSITION) {
            mListener.onItemClick(mItemView, mPosition);
        }
    }
}
