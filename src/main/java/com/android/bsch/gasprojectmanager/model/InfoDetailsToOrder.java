/*
 * Read-only pair of strings; nothing in the class assigns them, so both getters return null until
 * something outside fills them.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=message&act=messageInfo 返回的 info
 */
public class InfoDetailsToOrder {

    private String do_id;

    private String vochstatus;

    public String getDo_id() {
        return do_id;
    }

    public String getVochstatus() {
        return vochstatus;
    }
}
