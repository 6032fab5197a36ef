/*
 * Serializable holder of one grid image's address, read through getImgurl.
 */
package com.android.bsch.gasprojectmanager.ui.ninegridview;

import java.io.Serializable;

/**
 * 九宫格里的一张图片
 */
public class ImageInfo implements Serializable {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }
}
