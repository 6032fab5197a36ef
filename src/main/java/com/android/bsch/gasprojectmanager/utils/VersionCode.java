/*
 * Supplies the device fields sent with requests and compares dotted version strings.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 每个请求都带的设备信息：系统类型、应用版本号、手机型号
 */
public class VersionCode {

    /**
     * 系统类型
     */
    public static String getsystemtype() {
        return "android";
    }

    /**
     * 应用的版本名（versionName）
     */
    public static String getversion(Context context) {
        try {
            // Falls back to an empty string if the app's own package info cannot be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 按点分段逐段比较版本号，每段只取数字，back 较高时为 true：1.10 比 1.9 高
     */
    public static boolean isNewer(String back, String current) {
        // Missing segments and segments with no digits count as 0, so "1.0" equals "1" and
        // "2.1-beta" compares as 2.1; "1.10" against "1.9" ties on 1, then 10 > 9 gives true.
        String[] x = back.split("\\."), y = current.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String s = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String t = i < y.length ? y[i].replaceAll("\\D", "") : "";
            int c = Long.compare(s.isEmpty() ? 0 : Long.parseLong(s), t.isEmpty() ? 0 : Long.parseLong(t));
            if (c != 0) {
                return c > 0;
            }
        }
        // All segments equal, including identical strings, gives false.
        return false;
    }

    /**
     * 手机型号
     */
    public static String getphonetype() {
        return Build.MODEL;
    }
}
