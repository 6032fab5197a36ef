/*
 * Holds emission limits and their judge results as plain strings, in high and low pairs for CO and
 * HC, plus lambda bounds, an idle rev value, klimit and an overall judge. Every value is a String
 * with a getter only, including limits that look numeric and the flags named with an is prefix, so
 * any comparison against a measurement needs parsing by the caller, and a missing value comes back
 * as null.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 尾气排放的限值和判定
 */
public class Limitvalues {

    private String COHighJudge;

    private String COHighLimit;

    private String COLowJudge;

    private String COLowLimit;

    private String HCHighJudge;

    private String HCHighLimit;

    private String HCLowJudge;

    private String HCLowLimit;

    private String idleRev;

    /**
     * Despite the is prefix this flag is a String, not a boolean, so callers must compare its text
     * rather than test it directly.
     */
    private String isJudgeLambda;

    private String isTestLI;

    private String judge;

    private String klimit;

    private String lambdaBelowLimit;

    private String lambdaJudge;

    private String lambdaUpLimit;

    public String getCOHighJudge() {
        return COHighJudge;
    }

    public String getCOHighLimit() {
        return COHighLimit;
    }

    public String getCOLowJudge() {
        return COLowJudge;
    }

    public String getCOLowLimit() {
        return COLowLimit;
    }

    public String getHCHighJudge() {
        return HCHighJudge;
    }

    public String getHCHighLimit() {
        return HCHighLimit;
    }

    public String getHCLowJudge() {
        return HCLowJudge;
    }

    public String getHCLowLimit() {
        return HCLowLimit;
    }

    public String getIdleRev() {
        return idleRev;
    }

    public String getIsJudgeLambda() {
        return isJudgeLambda;
    }

    public String getIsTestLI() {
        return isTestLI;
    }

    public String getJudge() {
        return judge;
    }

    public String getKlimit() {
        return klimit;
    }

    public String getLambdaBelowLimit() {
        return lambdaBelowLimit;
    }

    public String getLambdaJudge() {
        return lambdaJudge;
    }

    public String getLambdaUpLimit() {
        return lambdaUpLimit;
    }
}
