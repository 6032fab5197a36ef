/*
 * code and content are read-only Strings; nothing in the class assigns or checks either one.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=sms&act=sms、app=mail&act=mail 返回的 info
 */
public class Verification {

    private String code;

    private String content;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
