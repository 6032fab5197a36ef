/*
 * Read-only list item of ten Strings, except tag, which is the only field with a setter and so the
 * one value that can change after the item is built. No field is checked or validated here.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=userCount&act=huijiList 返回的 info 列表中的一项
 */
public class MyVipModel {

    private String car_area;

    private String car_id;

    private String car_point;

    private String id;

    private String licence;

    private String phone;

    private String rand;

    private String tag;

    private String url;

    private String username;

    public String getCar_area() {
        return car_area;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getCar_point() {
        return car_point;
    }

    public String getId() {
        return id;
    }

    public String getLicence() {
        return licence;
    }

    public String getPhone() {
        return phone;
    }

    public String getRand() {
        return rand;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Replaces tag in place, so every holder of this same object sees the new value; null is
     * stored as given.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }
}
