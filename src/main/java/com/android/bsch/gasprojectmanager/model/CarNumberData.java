/*
 * Carries one plate string in carNum, which is null until filled from outside.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * 车牌号
 */
public class CarNumberData {

    private String carNum;

    public String getCarNum() {
        return carNum;
    }
}
