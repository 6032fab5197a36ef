/*
 * Decodes a raw image resource into 16-bit RGB_565 pixels, half the memory of ARGB_8888 and
 * without alpha. The stream is closed through PathUtils afterwards, even if decoding throws.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * 以省内存的方式读取本地图片资源
 */
public class BitamaPat {

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            PathUtils.closeQuietly(is);
        }
    }
}
