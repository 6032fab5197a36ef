/*
 * One code entry with its code, add time and operator name, all strings behind getters with no
 * setters.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=codeDetail 返回的 info 列表中的一项
 */
public class CodeDetail {

    private String add_time;

    private String code;

    private String opt_name;

    public String getAdd_time() {
        return add_time;
    }

    public String getCode() {
        return code;
    }

    public String getOpt_name() {
        return opt_name;
    }
}
