/*
 * Read-only id and URL pair for one image; both fields stay null unless assigned from outside the
 * class.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 服务的一张图片
 */
public class Listimage {

    private String image_id;

    private String image_url;

    public String getImage_id() {
        return image_id;
    }

    public String getImage_url() {
        return image_url;
    }
}
