/*
 * Formats server timestamps given in seconds into display strings, and tells whether the active
 * network is Wi-Fi.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间显示与网络状态
 */
public class Time {

    /**
     * 把服务器的时间戳格式化，如 getDateTimeByMillisecond("1500000000", "yyyy年MM月dd日")。
     * 服务器时间戳以秒为单位（与 TimeUtils.timeStamp2Date(time + "000", ...) 的调用一致），
     * 空值显示为空串。
     */
    public static String getDateTimeByMillisecond(String str, String format) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        // Converts seconds to milliseconds: "1500000000" becomes 1500000000000; non-numeric text
        // throws NumberFormatException.
        Date date = new Date(Long.parseLong(str) * 1000);
        // SimpleDateFormat uses the device's default time zone and locale.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 当前是否连着 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network, and also when the connected network is mobile
        // data.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
