/*
 * A wheel adapter for plain string items; its constructor takes a context but does not use it.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;

import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 滚轮文字项（年、月、日等字符串）。
 */
public class MyWheelAdapter extends BaseWheelAdapter<String> {

    public MyWheelAdapter(Context context) {
    }
}
