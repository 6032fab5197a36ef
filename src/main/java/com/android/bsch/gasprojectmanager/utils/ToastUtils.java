/*
 * Shows the given text in a short-duration toast.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示框
 */
public class ToastUtils {

    public static void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
