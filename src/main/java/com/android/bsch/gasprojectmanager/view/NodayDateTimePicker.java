/*
 * A year-and-month picker: it hides the day column and takes a month that starts from 0.
 */
package com.android.bsch.gasprojectmanager.view;

import android.content.Context;
import android.text.TextUtils;

/**
 * 只选年、月的选择器。setCurrentDate 的月按 android.text.format.Time.month 从 0 起；
 * 日不显示，getDay 仍返回传入的日（两位）。
 */
public class NodayDateTimePicker extends DateTimePicker {

    public NodayDateTimePicker(Context context) {
        super(context);
        dayPicker.setVisibility(GONE);
    }

    @Override
    public void setCurrentDate(String year, String month, String day) {
        // "0" becomes "1". An empty month passes through unchanged and means today, which matters
        // because the base constructor calls this override before this constructor runs.
        super.setCurrentDate(year, TextUtils.isEmpty(month) ? month : String.valueOf(Integer.parseInt(month) + 1), day);
    }
}
