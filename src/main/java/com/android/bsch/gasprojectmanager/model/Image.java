/*
 * Mutable wrapper around one url string; CrInfo and HuijiInfoModel use it for picture addresses.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 图片：url 为图片地址
 */
public class Image {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
