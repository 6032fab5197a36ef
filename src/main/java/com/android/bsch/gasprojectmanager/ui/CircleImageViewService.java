/*
 * Adds no behavior; as a subclass it still reports its name to CircleLayout's click listener.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 服务页圆形菜单（CircleLayoutService）的一项，同 CircleImageView
 */
public class CircleImageViewService extends CircleImageView {

    public CircleImageViewService(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
