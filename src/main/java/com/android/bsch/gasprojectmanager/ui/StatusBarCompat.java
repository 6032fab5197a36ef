/*
 * Colors an activity's status bar with whatever each platform level offers. On Lollipop and later
 * the window paints the bar itself, and on KitKat a colored strip the height of the bar is added
 * over a translucent bar. Below KitKat nothing changes. isLight decides whether dark status icons
 * are requested on Marshmallow and later.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 设置状态栏颜色
 */
public class StatusBarCompat {

    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag must be cleared and system bar backgrounds enabled, or
            // setStatusBarColor has no effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(statusColor);
            // 浅色状态栏配深色图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isLight(statusColor)) {
                View decor = activity.getWindow().getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4：半透明状态栏下面垫一条状态栏高度的色块
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View statusView = new View(activity);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // If the system dimension is not found, the height is 0 and the strip stays invisible.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            statusView.setBackgroundColor(statusColor);
            decor.addView(statusView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    private static boolean isLight(int color) {
        int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
        // Weighted brightness times 1000 is compared with 186000, and alpha is ignored: white
        // gives 255000 and counts as light, while pure red gives 76245 and counts as dark.
        return r * 299 + g * 587 + b * 114 > 186000;
    }
}
