/*
 * Holds a single type string with a getter and a setter.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 银行卡服务列表的一项，type 决定显示内容
 */
public class BanlDetailsModel {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
