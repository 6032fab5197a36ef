/*
 * Describes one entry as four text fields with getters only; amount and modify_time stay Strings,
 * so any arithmetic or date handling is left to callers.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 收入明细的一项
 */
public class Infodata {

    private String amount;

    private String modify_time;

    private String note;

    private String type;

    public String getAmount() {
        return amount;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getNote() {
        return note;
    }

    public String getType() {
        return type;
    }
}
