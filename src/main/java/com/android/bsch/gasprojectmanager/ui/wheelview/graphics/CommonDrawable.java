/*
 * Wheel background for the Common skin: draws the plain background, then fills the selected row
 * light gray and outlines it in the border color.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

/**
 * Common 皮肤：背景色上，选中行（第 center 行）浅灰底色并带边框色的框
 */
public class CommonDrawable extends WheelDrawable {

    private int mCenter;
    private int mItemH;

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int center, int itemH) {
        super(width, height, style);
        mCenter = center;
        mItemH = itemH;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#EEEEEE"));
        // The center row spans y from mItemH*center to mItemH*(center+1); 40 px rows with center 1
        // give 40 to 80.
        canvas.drawRect(0, mItemH * mCenter, mWidth, mItemH * (mCenter + 1), mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        mPaint.setColor(mStyle.holoBorderColor);
        // Inset by 1 px so the 2 px stroke, centered on the edge, stays inside the width.
        canvas.drawRect(1, mItemH * mCenter, mWidth - 1, mItemH * (mCenter + 1), mPaint);
    }
}
