/*
 * Button that drops to 60% opacity while pressed and returns to full opacity on release, by
 * hooking each pressed-state change.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按下时变淡的按钮
 */
public class UiButton extends Button {

    public UiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
