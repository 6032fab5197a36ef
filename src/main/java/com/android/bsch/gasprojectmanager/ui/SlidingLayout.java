/*
 * Moves the activity's root content into this FrameLayout and turns a rightward drag that starts
 * near the left edge into a swipe-back gesture. onInterceptTouchEvent decides on ACTION_DOWN
 * whether a drag may start and takes over the event stream once the finger moves far enough right.
 * onTouchEvent then shifts the content and, on release, either finishes the activity or snaps the
 * content back. bindActivity must run before any touch, since activity and content are set there.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 右滑返回：包住 Activity 的内容，从左边缘向右拖动时内容跟着移动，松手时超过三分之一宽度就关闭 Activity，否则弹回。
 */
public class SlidingLayout extends FrameLayout {

    private Activity activity;
    private View content;
    private float downX;
    private boolean dragging;

    public SlidingLayout(Context context) {
        super(context);
    }

    /**
     * 把 Activity 的内容移进本布局
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        content = decorView.getChildAt(0);
        // A view can have only one parent, so it must be removed from the decor view before
        // addView below accepts it.
        decorView.removeView(content);
        addView(content);
        decorView.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // 只从左边缘开始的拖动
            dragging = downX < getWidth() / 10f;
        }
        // Takes over only after a move of more than 10px to the right, so taps and small moves
        // still reach the children.
        return dragging && ev.getAction() == MotionEvent.ACTION_MOVE && ev.getX() - downX > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so dragging back past the start point never moves the content
                // left.
                content.setTranslationX(Math.max(0, event.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: on a 1080px-wide layout, releasing past 360px finishes the activity,
                // and anything less snaps back.
                if (content.getTranslationX() > getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                }
                break;
        }
        return true;
    }
}
