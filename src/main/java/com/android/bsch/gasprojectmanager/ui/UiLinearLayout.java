/*
 * LinearLayout that fades itself, and with it all its children, to 60% opacity while pressed and
 * back to full opacity when released.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可点击的功能块，按下时变淡
 */
public class UiLinearLayout extends LinearLayout {

    public UiLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
