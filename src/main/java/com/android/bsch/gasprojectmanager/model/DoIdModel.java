/*
 * Read-only car id, licence and vo_id strings; any key absent from the source leaves its field
 * null.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 消息 do_id 字段中的 json：车辆id、车牌、vo_id
 */
public class DoIdModel {

    private String car_id;

    private String licence;

    private String vo_id;

    public String getCar_id() {
        return car_id;
    }

    public String getLicence() {
        return licence;
    }

    public String getVo_id() {
        return vo_id;
    }
}
