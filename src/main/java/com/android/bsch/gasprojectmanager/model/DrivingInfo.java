/*
 * Vehicle summary of owner name, licence, model and engine mode, plus a list of CheckLists
 * records. getCheckLists returns the stored list itself, so it may be null, and any change a
 * caller makes shows up in this object.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * phone.php?app=car&act=info 返回的 info
 */
public class DrivingInfo {

    private List<CheckLists> checkLists;

    private String engine_mode;

    private String licence;

    private String model;

    private String username;

    public List<CheckLists> getCheckLists() {
        return checkLists;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public String getLicence() {
        return licence;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }
}
