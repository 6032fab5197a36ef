/*
 * Holds a province, a city and coordinates, each returned by a getter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 定位结果：省、市、经纬度
 */
public class BaiduPositioning {

    private String city;

    /**
     * Latitude and longitude are doubles, so unset coordinates read as 0.0 rather than null.
     */
    private double latitude;

    private double longitude;

    private String province;

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }
}
