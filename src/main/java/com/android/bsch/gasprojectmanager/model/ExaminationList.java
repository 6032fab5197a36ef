/*
 * Seven strings fixed by the constructor and read through getters only, so a row cannot change
 * after it is built.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 体检报告表格的一行：名称、本次、首次、差值、怠速类型、限值名称、限值
 */
public class ExaminationList {

    private String disparity;

    private String limitvalues;

    private String num;

    private String numm;

    private String paifangxz;

    private String type;

    private String typeName;

    /**
     * All arguments are strings taken by position, in an order that differs from the field
     * declarations, so swapping two still compiles. For example, new ExaminationList("CO", "0.5",
     * "0.3", "0.2", ...) stores num "0.5", numm "0.3" and disparity "0.2". Nothing here computes
     * the difference.
     */
    public ExaminationList(String typeName, String num, String numm, String disparity, String type, String paifangxz, String limitvalues) {
        this.typeName = typeName;
        this.num = num;
        this.numm = numm;
        this.disparity = disparity;
        this.type = type;
        this.paifangxz = paifangxz;
        this.limitvalues = limitvalues;
    }

    public String getDisparity() {
        return disparity;
    }

    public String getLimitvalues() {
        return limitvalues;
    }

    public String getNum() {
        return num;
    }

    public String getNumm() {
        return numm;
    }

    public String getPaifangxz() {
        return paifangxz;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
