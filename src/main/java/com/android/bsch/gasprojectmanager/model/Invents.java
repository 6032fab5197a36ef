/*
 * Implements Serializable, so every field must stay serializable; its three Strings are, and none
 * of them has a setter.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * 盘点结果中的一个码
 */
public class Invents implements Serializable {

    private String code;

    private String pack_time;

    private String pro_time;

    public String getCode() {
        return code;
    }

    public String getPack_time() {
        return pack_time;
    }

    public String getPro_time() {
        return pro_time;
    }
}
