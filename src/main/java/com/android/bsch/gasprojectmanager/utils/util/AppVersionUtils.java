/*
 * Reads this app's versionName from PackageManager.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppVersionUtils {

    /**
     * 版本名，如 "1.0.3"；读不到时为空串
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
