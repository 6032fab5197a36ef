/*
 * Gives RadioButtons nested at any depth inside this LinearLayout the single-choice behavior of a
 * RadioGroup. onFinishInflate walks the inflated tree once and gives every RadioButton the same
 * child listener. When one button becomes checked, that listener recursively unchecks all the
 * others and then reports the checked view's id. Only buttons present when inflation finishes are
 * wired in.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可以分多行摆放的单选组：里面任意层级的 RadioButton 互斥，选中一个时其余取消，并回调 OnCheckedChangeListener。
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while uncheckOthers runs, so any callback fired during that sweep returns without
     * starting another sweep or sending a duplicate report.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Uncheck events are ignored, so only the newly checked button triggers a sweep and a
            // report.
            if (!isChecked || updating) {
                return;
            }
            updating = true;
            uncheckOthers(MultiLineRadioGroup.this, buttonView);
            updating = false;
            if (onCheckedChangeListener != null) {
                // Reports the id of the checked button, which is View.NO_ID when the button has no
                // id.
                onCheckedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, buttonView.getId());
            }
        }
    };

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after all XML children exist, so the recursive walk reaches every nested
        // RadioButton.
        attach(this);
    }

    private void attach(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(childListener);
            } else if (child instanceof ViewGroup) {
                attach((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, View checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Skips the checked button itself but still descends into nested groups, so buttons in
            // every row are cleared.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
