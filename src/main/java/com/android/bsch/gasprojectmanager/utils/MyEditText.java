/*
 * EditText subclass that only passes the three standard view constructors through, adding no
 * behavior of its own.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 服务介绍等多行输入框；外层 UserDefineScrollView 中的上下滑动由页面的 onTouch 分配。
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from layout XML.
     */
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
