/*
 * Adds no behavior; layouts using this tag get the same circular placement and click forwarding.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 服务页（订单中心、服务管理、管理）用的圆形菜单，同 CircleLayout
 */
public class CircleLayoutService extends CircleLayout {

    public CircleLayoutService(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
