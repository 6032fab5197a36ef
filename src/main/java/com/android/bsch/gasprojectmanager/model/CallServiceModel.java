/*
 * Holds the service contact values: email, phone and wx, each returned by a getter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=userService&act=callService 返回的 info
 */
public class CallServiceModel {

    private String email;

    private String phone;

    private String wx;

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getWx() {
        return wx;
    }
}
