/*
 * Reports whether the device has a connected active network by asking the system connectivity
 * service through the application context.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.bsch.gasprojectmanager.BaseApplication;

/**
 * 应用级的状态查询
 */
public class ApplicationUtils {

    /**
     * 网络是否可用
     */
    public static boolean isOpenNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, as in airplane mode, gives null and therefore false.
        return info != null && info.isConnected();
    }
}
