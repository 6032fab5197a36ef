/*
 * Draws a horizontal line under each row of a vertical RecyclerView except the last.
 * getItemOffsets reserves room below each row unless the line is to sit inside the row. onDraw
 * then paints one rectangle per visible child, spanning the parent's width between its paddings.
 * The Builder gathers color, thickness and placement once, and the decoration keeps them final.
 */
package com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表的横向分割线：每两行之间一条，颜色和粗细由 Builder 设定。
 * positionInsideItem(true) 时线画在行的底部之内，不额外占位。
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final boolean mInsideItem;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mSize = builder.size;
        mInsideItem = builder.insideItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row gets no room because no line follows it, and inside-item lines overlap the
        // row's own bottom instead of adding space.
        if (mInsideItem || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // Adding translationY keeps the line attached to rows that are being moved by
            // animations.
            int bottom = child.getBottom() + (int) child.getTranslationY();
            // Inside, the line covers the row's last mSize pixels; otherwise it fills the gap
            // reserved below the row.
            int top = mInsideItem ? bottom - mSize : bottom;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        // Compares the adapter position with the last index; with no adapter, no row is treated as
        // last.
        int position = parent.getChildAdapterPosition(view);
        return parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
    }

    public static class Builder {
        private final Context context;
        private int color = Color.LTGRAY;
        /**
         * Default thickness is 1 pixel, drawn in light gray.
         */
        private int size = 1;
        private boolean insideItem;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        public Builder sizeResId(int sizeId) {
            // Resolves the dimension to whole pixels.
            this.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder positionInsideItem(boolean positionInsideItem) {
            this.insideItem = positionInsideItem;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
