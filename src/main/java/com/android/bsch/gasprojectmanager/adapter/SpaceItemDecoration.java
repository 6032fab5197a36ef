/*
 * Adds a fixed gap, in pixels, below each row of a RecyclerView.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表行之间留出固定的间距（像素），加在每行下方。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, and it is set for every row, so the last row also gets the gap;
        // a space of 0 adds none.
        outRect.bottom = space;
    }
}
