/*
 * An ImageView that finishes its host activity when clicked and, when no drawable is set, strokes
 * a left-pointing chevron centered in its bounds.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 标题栏返回按钮：点击关闭所在的 Activity。布局没有给图片时画一个“<”箭头。
 */
public class BackButton extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 2 dp stroke, converted to pixels using the screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.DKGRAY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context may be a ContextWrapper around the activity, so it is unwrapped
                // rather than cast; if no Activity is found, the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            // Half the arrow's height is a quarter of the shorter side.
            float size = Math.min(getWidth(), getHeight()) / 4f;
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            // In a 48x48 view, size is 12 and the lines run from (30, 12) to (18, 24) and on to
            // (30, 36).
            canvas.drawLine(cx + size / 2, cy - size, cx - size / 2, cy, paint);
            canvas.drawLine(cx - size / 2, cy, cx + size / 2, cy + size, paint);
        }
    }

    private static Activity findActivity(Context context) {
        // Stops at the first Activity in the wrapper chain, or returns null at the first context
        // that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
