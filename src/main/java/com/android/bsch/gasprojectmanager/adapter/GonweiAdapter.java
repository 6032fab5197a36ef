/*
 * A wheel adapter for plain string items; its constructor takes a context but does not use it.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;

import com.android.bsch.gasprojectmanager.ui.wheelview.adapter.BaseWheelAdapter;

/**
 * 工位选择滚轮，每项一个工位名称字符串。
 */
public class GonweiAdapter extends BaseWheelAdapter<String> {

    public GonweiAdapter(Context context) {
    }
}
