/*
 * A second wheel of GoodsCate items that shows each by name, exactly as MyWheelAdapter1 does.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.content.Context;

/**
 * 服务分类滚轮（二级分类），与一级分类一样显示分类名称。
 */
public class Wlstartprovince1Adapter extends MyWheelAdapter1 {

    public Wlstartprovince1Adapter(Context context) {
        super(context);
    }
}
