/*
 * ListView that takes the full height of all its rows instead of scrolling, for use inside a
 * scrolling container or a popup.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表全部展开，放在滚动容器或弹窗里时按所有行的高度显示
 */
public class AllListView extends ListView {

    public AllListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest value that fits the 30 bits a MeasureSpec leaves
        // for size; AT_MOST lets ListView measure as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
