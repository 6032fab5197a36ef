/*
 * Wraps a single read-only image_url String; nothing in the class assigns it.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 反馈附带的一张图片
 */
public class SuggestionRetroactionUrlModel {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
