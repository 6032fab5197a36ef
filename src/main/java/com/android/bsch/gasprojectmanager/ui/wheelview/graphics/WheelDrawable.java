/*
 * Background drawable for a wheel: fills a fixed width-by-height area with the style's background
 * color. Skin subclasses call this draw first, then draw on top using the shared mPaint and stored
 * style.
 */
package com.android.bsch.gasprojectmanager.ui.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

/**
 * 无皮肤滚轮的背景：整块填充样式的背景色
 */
public class WheelDrawable extends Drawable {

    /**
     * Size is fixed at construction and bounds are not consulted, so a new drawable is needed
     * after a size change.
     */
    protected int mWidth;
    protected int mHeight;
    protected WheelView.WheelViewStyle mStyle;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
        mStyle = style;
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mStyle.backgroundColor);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
    }

    /**
     * Alpha and color filters are ignored.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the style color may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
