/*
 * Holds the string fields of one scanned item: code, material code and name, batch number,
 * quantity, the MFD and Exp values, and out_name. Each field has a plain getter and setter with no
 * checks, so any field may be null until it is set.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

/**
 * 调拨
 */

public class DiaoChuScanModel {
    String code;
    String mat_cod;
    String mat_name;
    String batch_number;
    String num;
    String MFD;
    String Exp;
    String out_name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getBatch_number() {
        return batch_number;
    }

    public void setBatch_number(String batch_number) {
        this.batch_number = batch_number;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMFD() {
        return MFD;
    }

    public void setMFD(String MFD) {
        this.MFD = MFD;
    }

    public String getExp() {
        return Exp;
    }

    /**
     * The parameter is named exp, so the field Exp is assigned here without using this.
     */
    public void setExp(String exp) {
        Exp = exp;
    }

    public String getOut_name() {
        return out_name;
    }

    public void setOut_name(String out_name) {
        this.out_name = out_name;
    }
}
