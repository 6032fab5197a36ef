/*
 * Date helpers: format a millisecond timestamp string, tell AM from PM for the current time, and
 * build or shift Calendar days.
 */
package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * Treats the string as milliseconds since the epoch, since Date(long) takes milliseconds.
     * Null, empty or the text "null" give "", a missing format falls back to yyyy-MM-dd HH:mm:ss,
     * and non-numeric text throws NumberFormatException.
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new java.text.SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds + "")));
    }

    /**
     * 获取当前时间显示时间格式
     */
    public static String timeAM(Context context) {

        String strTimeFormat = Settings.System.getString(context.getContentResolver(),
                Settings.System.TIME_12_24);
        long time = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time); // 取出系统当前时间
        String dataStr = "";

        // With the 24-hour setting the hour is formatted as HH and compared with 12 ("14" gives
        // PM); otherwise Calendar.AM_PM decides, and both give the same answer for the same
        // moment.
        if (strTimeFormat != null && strTimeFormat.equals("24")) { // 24小时制，这个返回结果是"24"
            Log.i("Debug", "24小时制");

            String hour = timeStamp2Date(time + "", "HH");
            if (Integer.parseInt(hour) < 12) {
                dataStr = "AM";
            } else {
                dataStr = "PM";
            }

        } else { // 12小时制或未设置
            int amORpm = c.get(Calendar.AM_PM); // 判断时间是上午时间还是下午时间
            if (amORpm == Calendar.AM) {
                dataStr = "AM";
            } else {
                dataStr = "PM";
            }
        }
        return dataStr;
    }

    /**
     * 将年月日转换成Calendar格式数据
     */
    public static Calendar setCalendar(int year, int month, int date) {
        Calendar cl = Calendar.getInstance();
        // Month is taken as 1 to 12 and shifted to Calendar's 0-based months (1 becomes
        // Calendar.JANUARY); the time of day stays at the current time.
        cl.set(year, month - 1, date);// 把日期设置为对应时间
        return cl;
    }

    /**
     * 获取加减后的前一天
     */
    public static Calendar getBeforeDay(Calendar cl) {
        // Changes and returns the same Calendar passed in; because Calendar is lenient by default,
        // day 1 minus one rolls back to the last day of the previous month.
        int day = cl.get(Calendar.DATE);// 获取日期
        cl.set(Calendar.DATE, day - 1);// 设置当前日期为所选日期的前一天
        return cl;

    }

    /**
     * 获取加减后的后一天
     */
    public static Calendar getAfterDay(Calendar cl) {
        // Also mutates the argument; the last day of a month plus one rolls into the first day of
        // the next month.
        int day = cl.get(Calendar.DATE);// 获取日期
        cl.set(Calendar.DATE, day + 1);// 设置当前日期为所选日期的后一天
        return cl;
    }
}
