/*
 * An ItemDecoration that reserves space after each child in getItemOffsets and paints the divider
 * drawable into that space in onDraw. mSize is computed once and used by both methods, so the
 * reserved gap and the painted line have the same thickness. Orientation only chooses the edge:
 * any value other than LinearLayoutManager.HORIZONTAL takes the vertical-line branch.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线。orientation 为 HORIZONTAL 时在每行下面画一条横线（竖向列表），
 * 为 VERTICAL 时在每项右边画一条竖线（横向列表）；线用 drawableId 的图，粗细取其固有尺寸（没有时 1px）。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mSize;

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // A horizontal line takes its thickness from the drawable's height, a vertical one from
        // its width.
        int size = orientation == LinearLayoutManager.HORIZONTAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        // Drawables with no intrinsic size report -1, so a shape without a size set falls back to
        // a 1px line.
        mSize = size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Adds space below every item, including the last one.
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are drawn just for visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts just past the child's bottom margin and spans the parent's width
                // inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize);
            } else {
                // The line starts just past the child's right margin and spans the parent's height
                // inside its padding.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
