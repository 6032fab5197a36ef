/*
 * Inventory row with material number and code, num, numcount and a warehouse name. Every field has
 * a getter and a setter, so callers can fill or change one directly. The counts stay strings, so
 * adding them needs parsing, and a null or non-numeric value must be handled first.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=inventoryDan 返回的 info
 */
public class DetailedModle {

    private String matNum;

    private String mat_cod;

    private String num;

    private String numcount;

    private String ware_name;

    public String getMatNum() {
        return matNum;
    }

    public void setMatNum(String matNum) {
        this.matNum = matNum;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumcount() {
        return numcount;
    }

    public void setNumcount(String numcount) {
        this.numcount = numcount;
    }

    public String getWare_name() {
        return ware_name;
    }

    public void setWare_name(String ware_name) {
        this.ware_name = ware_name;
    }
}
