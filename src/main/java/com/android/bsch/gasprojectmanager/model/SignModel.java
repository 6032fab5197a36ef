/*
 * Two read-only Strings; integration is text, so any points arithmetic needs parsing by the
 * caller.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 签到结果：获得的积分和提示
 */
public class SignModel {

    private String integration;

    private String point_prompting;

    public String getIntegration() {
        return integration;
    }

    public String getPoint_prompting() {
        return point_prompting;
    }
}
