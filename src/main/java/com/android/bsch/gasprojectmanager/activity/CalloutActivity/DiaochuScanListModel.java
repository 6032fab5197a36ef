/*
 * Holds one row of seven text values, all set together by the constructor and each readable and
 * replaceable through its own getter and setter. Nothing is checked, parsed or derived here, so
 * pro_num, actual_num, differ_num and from_num stay strings exactly as passed, and a null argument
 * stays null.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

public class DiaochuScanListModel {

    /**
     * The fields have package access, so code in this package can read or change them directly
     * without the getters and setters.
     */
    String mat_cod;
    String mat_name;
    String pro_num;
    String warehouse_name;
    String actual_num;
    String differ_num;
    String from_num;

    /**
     * The arguments are stored in the same order as the fields are declared, and every argument is
     * a String, so two swapped arguments still compile and are stored without any error.
     */
    public DiaochuScanListModel(String mat_cod, String mat_name, String pro_num, String warehouse_name, String actual_num, String differ_num, String from_num) {
        this.mat_cod = mat_cod;
        this.mat_name = mat_name;
        this.pro_num = pro_num;
        this.warehouse_name = warehouse_name;
        this.actual_num = actual_num;
        this.differ_num = differ_num;
        this.from_num = from_num;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public void setMat_cod(String mat_cod) {
        this.mat_cod = mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }

    public void setMat_name(String mat_name) {
        this.mat_name = mat_name;
    }

    public String getPro_num() {
        return pro_num;
    }

    public void setPro_num(String pro_num) {
        this.pro_num = pro_num;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getActual_num() {
        return actual_num;
    }

    public void setActual_num(String actual_num) {
        this.actual_num = actual_num;
    }

    public String getDiffer_num() {
        return differ_num;
    }

    public void setDiffer_num(String differ_num) {
        this.differ_num = differ_num;
    }

    public String getFrom_num() {
        return from_num;
    }

    public void setFrom_num(String from_num) {
        this.from_num = from_num;
    }


}
