/*
 * Like Image but read-only: url has a getter and no setter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 图片路径：url 为图片地址
 */
public class ImgPath {

    private String url;

    public String getUrl() {
        return url;
    }
}
