/*
 * Encodes a bitmap as lossless PNG (PNG ignores the quality value) and then as Base64 without line
 * breaks, giving one line of text.
 */
package com.android.bsch.gasprojectmanager.utils.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64 文本（用于 data:image/png;base64, 内嵌图片）
 */
public class Base64EncryptUtil {

    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
