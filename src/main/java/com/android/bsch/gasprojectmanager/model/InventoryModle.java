/*
 * Read-only record of four Strings; num is kept as text, so a caller that sums or compares
 * quantities must parse it and handle null first.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=inventory 返回的 info
 */
public class InventoryModle {

    private String code;

    private String mat_cod;

    private String num;

    private String ware_name;

    public String getCode() {
        return code;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public String getNum() {
        return num;
    }

    public String getWare_name() {
        return ware_name;
    }
}
