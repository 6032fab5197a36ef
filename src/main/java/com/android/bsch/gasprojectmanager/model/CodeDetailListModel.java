/*
 * One scan-record entry with add time, allocation name and type strings, read through getters
 * only.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 扫码记录的一项
 */
public class CodeDetailListModel {

    private String add_time;

    private String allocation_name;

    private String type;

    public String getAdd_time() {
        return add_time;
    }

    public String getAllocation_name() {
        return allocation_name;
    }

    public String getType() {
        return type;
    }
}
