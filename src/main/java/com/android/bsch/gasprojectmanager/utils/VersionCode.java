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
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 手机型号
     */
    public static String getphonetype() {
        return Build.MODEL;
    }
}
