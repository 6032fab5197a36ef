/*
 * Computes how many days a month has in a given year, using a cleared Calendar.
 */
package com.android.bsch.gasprojectmanager.utils;

import java.util.Calendar;

/**
 * 日期计算
 */
public class DateUtils {

    /**
     * 某年某月（1-12）的天数
     */
    public static int calculateDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, so month 2 becomes index 1; for year 2024 this gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
