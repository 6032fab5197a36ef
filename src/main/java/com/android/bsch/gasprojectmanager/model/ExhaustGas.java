/*
 * Exhaust readings for one check, every value a string. There are High and Low pairs for CO2, CO,
 * HC, NO, lambda, o2, oil and rev, plus average and value1 to value3. Firstexhaustgas extends this
 * class, so first-check data uses the same getters. ExhaustQasCom repeats each name with a _com
 * suffix.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 本次体检的尾气数据
 */
public class ExhaustGas {

    /**
     * Readings are strings, so a missing value is null rather than zero, and comparing against a
     * limit needs parsing; for instance, a CO value of "0.35" must become 0.35 before it can be
     * checked.
     */
    private String CO2High;

    private String CO2Low;

    private String COHigh;

    private String COLow;

    private String HCHigh;

    private String HCLow;

    private String NOHigh;

    private String NOLow;

    private String average;

    private String lambdaHigh;

    private String lambdaLow;

    private String o2High;

    private String o2Low;

    private String oilHigh;

    private String oilLow;

    private String revHigh;

    private String revLow;

    private String value1;

    private String value2;

    private String value3;

    public String getCO2High() {
        return CO2High;
    }

    public String getCO2Low() {
        return CO2Low;
    }

    public String getCOHigh() {
        return COHigh;
    }

    public String getCOLow() {
        return COLow;
    }

    public String getHCHigh() {
        return HCHigh;
    }

    public String getHCLow() {
        return HCLow;
    }

    public String getNOHigh() {
        return NOHigh;
    }

    public String getNOLow() {
        return NOLow;
    }

    public String getAverage() {
        return average;
    }

    public String getLambdaHigh() {
        return lambdaHigh;
    }

    public String getLambdaLow() {
        return lambdaLow;
    }

    public String getO2High() {
        return o2High;
    }

    public String getO2Low() {
        return o2Low;
    }

    public String getOilHigh() {
        return oilHigh;
    }

    public String getOilLow() {
        return oilLow;
    }

    public String getRevHigh() {
        return revHigh;
    }

    public String getRevLow() {
        return revLow;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }
}
