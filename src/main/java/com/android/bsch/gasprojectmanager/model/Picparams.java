/*
 * Image id and URL pair; only image_id has a setter, so imgurl cannot be changed through this
 * class.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 上传图片的返回：图片id和地址（phone.php?app=user&act=upload）
 */
public class Picparams {

    private String image_id;

    private String imgurl;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImgurl() {
        return imgurl;
    }
}
