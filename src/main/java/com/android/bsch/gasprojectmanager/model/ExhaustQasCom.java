/*
 * Difference between current and first exhaust readings, with one string for each ExhaustGas field
 * under the same name plus _com; for example, COLow_com sits beside ExhaustGas's COLow. The class
 * computes nothing and has getters only. Each value arrives already formed, so a null means the
 * source had no entry, not a zero difference.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 本次体检与首次体检尾气数据的差值
 */
public class ExhaustQasCom {

    /**
     * Because these are strings, a difference such as "-0.12" keeps its sign and format as
     * delivered. Comparing it numerically needs parsing, and a non-numeric or null value must be
     * handled first.
     */
    private String CO2High_com;

    private String CO2Low_com;

    private String COHigh_com;

    private String COLow_com;

    private String HCHigh_com;

    private String HCLow_com;

    private String NOHigh_com;

    private String NOLow_com;

    private String average_com;

    private String lambdaHigh_com;

    private String lambdaLow_com;

    private String o2High_com;

    private String o2Low_com;

    private String oilHigh_com;

    private String oilLow_com;

    private String revHigh_com;

    private String revLow_com;

    private String value1_com;

    private String value2_com;

    private String value3_com;

    public String getCO2High_com() {
        return CO2High_com;
    }

    public String getCO2Low_com() {
        return CO2Low_com;
    }

    public String getCOHigh_com() {
        return COHigh_com;
    }

    public String getCOLow_com() {
        return COLow_com;
    }

    public String getHCHigh_com() {
        return HCHigh_com;
    }

    public String getHCLow_com() {
        return HCLow_com;
    }

    public String getNOHigh_com() {
        return NOHigh_com;
    }

    public String getNOLow_com() {
        return NOLow_com;
    }

    public String getAverage_com() {
        return average_com;
    }

    public String getLambdaHigh_com() {
        return lambdaHigh_com;
    }

    public String getLambdaLow_com() {
        return lambdaLow_com;
    }

    public String getO2High_com() {
        return o2High_com;
    }

    public String getO2Low_com() {
        return o2Low_com;
    }

    public String getOilHigh_com() {
        return oilHigh_com;
    }

    public String getOilLow_com() {
        return oilLow_com;
    }

    public String getRevHigh_com() {
        return revHigh_com;
    }

    public String getRevLow_com() {
        return revLow_com;
    }

    public String getValue1_com() {
        return value1_com;
    }

    public String getValue2_com() {
        return value2_com;
    }

    public String getValue3_com() {
        return value3_com;
    }
}
