/*
 * A horizontal date picker made of three equal-width NumberPickers: year (1900–2100), month (1–12)
 * and day. Changing the year or month recomputes how many days that month has and caps the day
 * column to that count. setCurrentDate sets the year and month before the day, so a passed day is
 * capped to its month. The getters read the pickers' current values back as strings.
 */
package com.android.bsch.gasprojectmanager.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年、月、日三列选择器。setCurrentDate 的月从 1 起，传空串的项取今天；
 * getYear 为四位，getMonth、getDay 为两位（如 "05"）。
 */
public class DateTimePicker extends LinearLayout {

    protected final NumberPicker yearPicker;
    protected final NumberPicker monthPicker;
    protected final NumberPicker dayPicker;

    public DateTimePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(1900, 2100);
        monthPicker = addPicker(1, 12);
        dayPicker = addPicker(1, 31);
        // Only the year and month columns get this listener, because only they change how many
        // days the month has.
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayMax();
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        // Starts on today, since an empty string selects today's value for that column.
        setCurrentDate("", "", "");
    }

    private NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Keeps the picker's inner text field from taking focus, so values change by scrolling
        // rather than by typing.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives each visible column an equal share of the row.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(picker, params);
        return picker;
    }

    /**
     * 当月有几天，日就最多到几
     */
    private void updateDayMax() {
        Calendar c = Calendar.getInstance();
        // Clears the fields the calendar took from the current time, so only the year, month and
        // day set next count.
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // A leap-year February gives 29 and April gives 30. If the current day is above the new
        // maximum, NumberPicker lowers it.
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setCurrentDate(String year, String month, String day) {
        Calendar today = Calendar.getInstance();
        yearPicker.setValue(TextUtils.isEmpty(year) ? today.get(Calendar.YEAR) : Integer.parseInt(year));
        // Adds 1 because Calendar months run 0–11 while this column runs 1–12. A string that is
        // not a number throws NumberFormatException.
        monthPicker.setValue(TextUtils.isEmpty(month) ? today.get(Calendar.MONTH) + 1 : Integer.parseInt(month));
        updateDayMax();
        int dayValue = TextUtils.isEmpty(day) ? today.get(Calendar.DAY_OF_MONTH) : Integer.parseInt(day);
        // For example, day "31" with month "4" is shown as 30, because updateDayMax already set
        // the maximum for April.
        dayPicker.setValue(Math.min(dayValue, dayPicker.getMaxValue()));
    }

    public String getYear() {
        return String.valueOf(yearPicker.getValue());
    }

    public String getMonth() {
        return twoDigits(monthPicker.getValue());
    }

    public String getDay() {
        return twoDigits(dayPicker.getValue());
    }

    private static String twoDigits(int value) {
        // 5 becomes "05" and 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
