/*
 * Lays out children like an ordinary LinearLayout but measures with the width spec in both
 * directions, so the height comes out equal to the width.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形布局：高度等于宽度
 */
public class SquaredLinearLayout extends LinearLayout {

    public SquaredLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
