/*
 * Seven read-only Strings whose only assignment in the class is the constructor, so an instance
 * can be built in code, and nothing can change its values afterwards through the class.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goodsOutStock&act=scanResult、app=order&act=scanResult 返回的 info 列表中的一项
 */
public class ScanResultModel {

    private String actual_num;

    private String differ_num;

    private String from_num;

    private String mat_cod;

    private String mat_name;

    private String pro_num;

    private String warehouse_name;

    /**
     * Parameter order differs from field order: mat_cod, mat_name, pro_num, warehouse_name, then
     * from_num, actual_num, differ_num. All are Strings, so two swapped arguments still compile.
     * differ_num is stored as passed and is never computed from from_num and actual_num.
     */
    public ScanResultModel(String mat_cod, String mat_name, String pro_num, String warehouse_name, String from_num, String actual_num, String differ_num) {
        this.mat_cod = mat_cod;
        this.mat_name = mat_name;
        this.pro_num = pro_num;
        this.warehouse_name = warehouse_name;
        this.from_num = from_num;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
    }

    public String getActual_num() {
        return actual_num;
    }

    public String getDiffer_num() {
        return differ_num;
    }

    public String getFrom_num() {
        return from_num;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }
}
