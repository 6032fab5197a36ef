/*
 * Read-only list item of fifteen Strings. It carries id, v_id and car_id plus user_id, and both
 * user_name and name, which differs from the username spelling in Receivepackage, so callers must
 * choose the exact field. states and status are separate fields, as in PhysicalListModel.
 * complete_time and appointment_time are text that needs parsing for any date logic.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=checkLists 返回的 info 列表中的一项
 */
public class Veceivepackage {

    private String appointment_time;

    private String car_id;

    private String complete_time;

    private String id;

    private String licence;

    /**
     * lube_name and lube_type are read independently, and nothing in the class ties one to the
     * other.
     */
    private String lube_name;

    private String lube_type;

    private String name;

    private String phone;

    private String states;

    private String status;

    private String tradesn;

    private String user_id;

    private String user_name;

    private String v_id;

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getId() {
        return id;
    }

    public String getLicence() {
        return licence;
    }

    public String getLube_name() {
        return lube_name;
    }

    public String getLube_type() {
        return lube_type;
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

    public String getTradesn() {
        return tradesn;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getV_id() {
        return v_id;
    }
}
