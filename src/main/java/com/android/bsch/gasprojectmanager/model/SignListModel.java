/*
 * Only today_time has a setter, so it can be replaced after loading, while the sign_time list
 * cannot be swapped through the class.
 */
package com.android.bsch.gasprojectmanager.model;

import java.util.List;

/**
 * 签到日历：今天的时间戳和已签到的时间戳（秒）
 */
public class SignListModel {

    private List<String> sign_time;

    private String today_time;

    public List<String> getSign_time() {
        return sign_time;
    }

    public String getToday_time() {
        return today_time;
    }

    public void setToday_time(String today_time) {
        this.today_time = today_time;
    }
}
