/*
 * ScrollView subclass that only forwards the three standard view constructors and adds no
 * behavior, so layouts can declare it and code can refer to it by its own type.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 发布服务页的外层滚动布局，内部的 MyEditText 可通过 requestDisallowInterceptTouchEvent 自己滚动。
 */
public class UserDefineScrollView extends ScrollView {

    public UserDefineScrollView(Context context) {
        super(context);
    }

    public UserDefineScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDefineScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
