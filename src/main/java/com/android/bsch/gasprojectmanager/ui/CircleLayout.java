/*
 * A ViewGroup that sizes itself from its measure spec, limits each child to a third of its shorter
 * side, and places each child's center on a circle, starting at the top and going clockwise. Click
 * listeners are attached once, after inflation, and forward the child's index and view id to
 * OnItemClickListener.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 圆形菜单：子项均匀排在一个圆上（第一项在正上方，顺时针），点击子项回调 OnItemClickListener。
 */
public class CircleLayout extends ViewGroup {

    public interface OnItemClickListener {
        /**
         * @param name 子项为 CircleImageView 时是它的名称，否则为 null
         */
        void onItemClick(View view, int position, long id, String name);
    }

    private OnItemClickListener onItemClickListener;

    public CircleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present when inflation finishes get listeners; children added later in
        // code are laid out but do not report clicks.
        for (int i = 0; i < getChildCount(); i++) {
            // The index is captured per child, so position follows the child order in the layout
            // file.
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after
                    // inflation.
                    if (onItemClickListener != null) {
                        String name = v instanceof CircleImageView ? ((CircleImageView) v).getName() : null;
                        onItemClickListener.onItemClick(v, position, v.getId(), name);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // With an UNSPECIFIED height, for example inside a ScrollView, the layout becomes square.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // 每个子项最多占圆直径的三分之一
        int childMax = Math.min(width, height) / 3;
        int childSpec = MeasureSpec.makeMeasureSpec(childMax, MeasureSpec.AT_MOST);
        // Each child is measured with at most childMax in both directions.
        measureChildren(childSpec, childSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Center in local coordinates.
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        int childMax = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            childMax = Math.max(childMax, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // The radius keeps the largest child inside the bounds: a 300x300 layout with 90 px
        // children gives (300 - 90) / 2 = 105.
        int radius = (Math.min(r - l, b - t) - childMax) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Starting at -90 degrees puts the first child at the top because screen y grows
            // downward; with 4 children the order is top, right, bottom, left.
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            int x = cx + (int) (radius * Math.cos(angle));
            int y = cy + (int) (radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Each child is centered on its point; integer halving drops a pixel for odd sizes.
            child.layout(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
        }
    }
}
