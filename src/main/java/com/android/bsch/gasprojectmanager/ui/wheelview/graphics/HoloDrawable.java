/*
 * Wheel background for the Holo skin: the plain background plus two 3 px border-colored lines on
 * the top and bottom edges of the selected row.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;

import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Holo 皮肤：背景色上，在选中行（第 center 行）的上下各画一条边框色的线
 */
public class HoloDrawable extends WheelDrawable {

    private int mCenter;
    private int mItemH;

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int center, int itemH) {
        super(width, height, style);
        mCenter = center;
        mItemH = itemH;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mPaint.setColor(mStyle.holoBorderColor);
        mPaint.setStrokeWidth(3);
        // Top edge of the center row: center 2 with 40 px rows gives y = 80, and the bottom line
        // falls at 120.
        canvas.drawLine(0, mItemH * mCenter, mWidth, mItemH * mCenter, mPaint);
        canvas.drawLine(0, mItemH * (mCenter + 1), mWidth, mItemH * (mCenter + 1), mPaint);
    }
}
