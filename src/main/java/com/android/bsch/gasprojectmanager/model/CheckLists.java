/*
 * Read-only check record of id, add time and status strings; DrivingInfo keeps a list of these.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 车辆的一条体检记录
 */
public class CheckLists {

    private String add_time;

    private String id;

    private String status;

    public String getAdd_time() {
        return add_time;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
