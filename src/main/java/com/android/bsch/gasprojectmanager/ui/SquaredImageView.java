/*
 * An ImageView that lets the normal measure pass set its width, then makes its height equal to
 * that width.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正方形图片：高度等于宽度
 */
public class SquaredImageView extends ImageView {

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measured height: a view measured 300px wide ends up 300px tall.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
