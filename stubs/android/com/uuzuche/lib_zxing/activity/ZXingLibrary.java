package com.uuzuche.lib_zxing.activity;

import android.content.Context;

/**
 * Stand-in for lib_zxing's ZXingLibrary: the library set-up. The stand-in scanner sizes
 * nothing by the screen, so there is nothing to set up.
 */
public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
