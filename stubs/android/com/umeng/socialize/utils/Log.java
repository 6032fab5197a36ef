package com.umeng.socialize.utils;

/**
 * Stand-in for Umeng's Log: hands on to android.util.Log (tag "umengsocial" for e(msg)).
 */
public class Log {

    public static void e(String msg) {
        android.util.Log.e("umengsocial", msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
