/*
 * Holds one string, ewm_img, which getEwm_img returns; nothing here sets it.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=aboutewm 返回的 info
 */
public class AboutCodeModel {

    private String ewm_img;

    public String getEwm_img() {
        return ewm_img;
    }
}
