/*
 * Read-only list item of eleven Strings. It has both states and status as two separate fields, and
 * the class does not relate them, so code must read the one it means. Veceivepackage shares the
 * same states and status pair and most of the other fields. appointment_time is plain text and
 * needs parsing for any date logic.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=weihu&act=applyList、app=goods&act=serviceList 返回的 info 列表中的一项
 */
public class PhysicalListModel {

    private String appointment_time;

    private String car_id;

    private String engine_mode;

    private String id;

    private String licence;

    private String model;

    private String name;

    private String phone;

    private String states;

    private String status;

    private String user_id;

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public String getId() {
        return id;
    }

    public String getLicence() {
        return licence;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStates() {
        return states;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }
}
