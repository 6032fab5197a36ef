package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DpPx {

    /**
     * dp 转 px，四舍五入
     */
    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
