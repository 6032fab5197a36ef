/*
 * Reports whether a string is null or has length zero by delegating to Android's
 * TextUtils.isEmpty.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.text.TextUtils;

/**
 * 常用判断
 */
public class CommonMethod {

    /**
     * null 或空字符串
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
