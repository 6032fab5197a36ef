/*
 * A TextView that sets letter spacing to 0.2 em on API 21 and above when the layout left it at
 * zero; older versions keep the default spacing.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 字间距加宽的文字；布局里写了 android:letterSpacing 时用布局的值
 */
public class LetterSpacingTextView extends TextView {

    private static final float SPACING = 0.2f;

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= 21 && getLetterSpacing() == 0) {
            setLetterSpacing(SPACING);
        }
    }
}
