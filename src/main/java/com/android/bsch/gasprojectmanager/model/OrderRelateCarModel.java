/*
 * Read-only pair of ids, appoint_id and car_id, both kept as Strings; neither field is assigned
 * inside the class.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=pickup&act=addCarAlsoAppointment、app=pickup&act=orderRelateCar 返回的 info
 */
public class OrderRelateCarModel {

    private String appoint_id;

    private String car_id;

    public String getAppoint_id() {
        return appoint_id;
    }

    public String getCar_id() {
        return car_id;
    }
}
