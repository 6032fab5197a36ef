/*
 * Checks a string's character count against fixed inclusive ranges and returns true only when it
 * falls inside them: 1 to 23 characters, 2 to 6 characters, or at least 2 characters with no upper
 * limit.
 */
package com.android.bsch.gasprojectmanager.utils;

/**
 * (输入框长度验证)
 */

public class EdittextUtils {
    public static boolean length(String straddress) {
        // A null argument throws NullPointerException here, and an empty string fails all three
        // checks.
        int strLength = straddress.length();
        if (1 <= strLength && strLength <= 23) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean nameLength(String straddress) {
        int strLength = straddress.length();
        if (2 <= strLength && strLength <= 6) {
            return true;
        } else {
            return false;
        }

    }
    public static boolean bramdLength(String straddress) {
        int strLength = straddress.length();
        if (2 <= strLength ) {
            return true;
        } else {
            return false;
        }

    }

}
