/*
 * Exposes two read-only Strings, car_user_id and type; nothing in the class assigns either field.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=message&act=messageInfo 返回的 info
 */
public class MessageInfoModel {

    private String car_user_id;

    private String type;

    public String getCar_user_id() {
        return car_user_id;
    }

    public String getType() {
        return type;
    }
}
