/*
 * Mutable holder for a chosen province, city and area. Unlike most models here, every field has a
 * setter, so callers can fill it step by step. Any level not yet chosen stays null.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 会集申请所选的省、市、区
 */
public class CardModel {

    private String area;

    private String city;

    private String province;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
