/*
 * One allocation detail entry with add time, code, operator name, type and unit, all strings
 * exposed by getters with no setters.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=allocationDetail 返回的 info 列表中的一项
 */
public class EntryDetailsModel {

    private String add_time;

    private String code;

    private String opt_name;

    private String type;

    private String unit;

    public String getAdd_time() {
        return add_time;
    }

    public String getCode() {
        return code;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }
}
