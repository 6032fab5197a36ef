package com.android.bsch.gasprojectmanager.utils;

/**
 * 第三方网关签名用的 MD5（与 MD5.getMd5Value 相同）
 */
public class MD5Tools {

    public static String MD5(String text) {
        return MD5.getMd5Value(text);
    }
}
