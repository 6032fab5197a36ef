package com.android.bsch.gasprojectmanager.showtipsview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 显示引导提示
 */
public class ShowTipUtil {

    private static int tipsBgColor = 0x6989BC;
    private static int tipsBgAlpha = 128;


    /**
     * 显示悬在页面,点击某个东西后消失
     *
     * @param context     上下文
     * @param mRelative1  想要显示提示的绑定View对象
     * @param title       显示的标题
     * @param disc        显示的内容
     * @param time        只显示一次的唯一标识
     * @param dismiss_btn 确定消失的按钮
     * @return 唯一控制对象
     */
    public static ShowTipsView shows(Context context, View mRelative1, String title, int disc, int time, int dismiss_btn) {
        // Callers must pass an Activity as context. It is cast for both the builder and show(), so
        // any other Context throws ClassCastException. The time value is the key that makes the
        // tip display only once.
        ShowTipsView showtips = new ShowTipsBuilder((Activity) context)
                .setTarget(mRelative1)
                .setTitle(title).setDescription(disc)
                .setDelay(100)
                .setBackgroundColor(Color.BLACK)
                .setBackgroundAlpha(80)
                .setButtonText(dismiss_btn)
                .displayOneTime(time).build();
        showtips.show((Activity) context);
        return showtips;
    }
}
