/*
 * One cell of a sign-in calendar: a state code and a date fixed at creation, plus a sign flag that
 * starts false and can be changed afterwards.
 */
package com.android.bsch.gasprojectmanager.ui.signcalendar;

/**
 * 签到日历的一格：状态码（见 SignAdapter）、日期，以及是否已签到
 */
public class SignModel {

    private String state;
    private String date;
    private boolean sign;

    public SignModel(String state, String date) {
        this.state = state;
        this.date = date;
    }

    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}
