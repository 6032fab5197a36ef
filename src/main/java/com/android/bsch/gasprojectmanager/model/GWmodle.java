/*
 * Station info with add time, description, name and sn strings, read through getters only.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=station&act=info 返回的 info
 */
public class GWmodle {

    private String add_time;

    private String description;

    private String name;

    private String sn;

    public String getAdd_time() {
        return add_time;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }
}
