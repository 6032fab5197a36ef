package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng's UMImage: an image attached to a share (a drawable resource).
 * The stand-in share sends nothing, so the image is not kept.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
