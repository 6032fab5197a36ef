/*
 * Checks whether the running process has a given name. getProcessName finds the name by scanning
 * the system's running-process list for this process's pid. If the list or the entry is missing,
 * resultProcess returns false.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.android.bsch.gasprojectmanager.BaseApplication;

import java.util.List;

public class CourseUtils {
    public static boolean resultProcess(String pid) {
        String curAppProcName = getProcessName(BaseApplication.getAppContext(), android.os.Process.myPid());
        // isEmpty is checked first, so a failed lookup returns false even when the argument is
        // null. A null argument with a found name throws NullPointerException at equals.
        if (!TextUtils.isEmpty(curAppProcName)&&pid.equals(curAppProcName)) {
            return true;
        }
        return false;
    }

    private static String getProcessName(Context cxt, int pid) {
        ActivityManager am = ((ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and this is treated the same as finding no
        // matching entry.
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }
}
