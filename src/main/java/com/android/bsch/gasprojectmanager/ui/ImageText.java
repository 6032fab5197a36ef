/*
 * A vertical icon-over-label item for a bottom navigation bar, built in code from one ImageView
 * and one TextView. setImage puts the icon back in its unselected state, while setChecked selects
 * it and recolors the label. Moving the check to another item therefore means resetting this one
 * with setImage and setTextColor.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航的一项：上图标下文字。setChecked 传入本项的选中标记，文字变为选中色、图标置为选中状态。
 */
public class ImageText extends LinearLayout {

    private static final int CHECKED_COLOR = 0xff1e6fd9;

    private final ImageView imageView;
    private final TextView textView;

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextSize(12);
        addView(imageView);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setImage(int resId) {
        // A resource id of 0 clears the icon instead of loading a resource.
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
        imageView.setSelected(false);
    }

    public void setChecked(int itemId) {
        textView.setTextColor(CHECKED_COLOR);
        imageView.setSelected(true);
    }
}
