/*
 * Read-only list item of eight Strings; id is declared first, but its getter comes last. Of this
 * class and MypickAppointment, only this one exposes id, sub_title and username.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=pick_appointment 返回的 info 列表中的一项
 */
public class MypickAppointmentModel {

    private String id;

    private String add_time;

    private String num;

    private String ordersn;

    private String phone;

    private String sub_title;

    private String url;

    private String username;

    public String getAdd_time() {
        return add_time;
    }

    public String getNum() {
        return num;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getPhone() {
        return phone;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getId() {
        return id;
    }
}
