package com.android.bsch.gasprojectmanager.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 默认往前推6天
 */

public class Defaultsixdaysago {

    protected List<String> yearDatas = new ArrayList<>();
    protected List<String> mouthDatas = new ArrayList<>();
    List<String> list = new ArrayList<>();
    private Context context;
    private Window window;
    WheelView wheelViewProvince;
    WheelView wheelViewCity;
    WheelView wheelViewDistrict;
    TextView city_cancle;
    TextView city_top;
    TextView city_confrim;
    OnAddressChangeListener onReceiptAddressChangeListener;
    private PopupWindow popWindow;
    private int provicePosition = 0;
    private int maxyear = 80;
    private int maxmonth = 1;
    private int maxday = 1;
    protected String mCurrentZipCode = "";
    private int year, month, day;
    private boolean isNowMax;
    private int yearPosition, mouthPosition;

    public Defaultsixdaysago(Window window, Context context) {
        this.window = window;
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The default start is six days before now. Calendar rolls back across month and year
        // ends, and MONTH is zero-based, hence the +1.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        initYears();

    }

    /**
     * When true, confirm rejects any date after today.
     */
    public void setNowMax(boolean nowMax) {
        isNowMax = nowMax;
    }

    /**
     * Month is 1-based here. This rebuilds the year labels but keeps yearPosition and
     * mouthPosition.
     */
    public void startTime(int year, int mouth, int day) {
        this.year = year;
        this.month = mouth;
        this.day = day;
        initYears();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        onReceiptAddressChangeListener = onAddressChangeListener;
    }

    public void showPopWindow3() {
        // The popup and its wheels are built only once and reused on later calls. The listeners
        // below are set again on every call.
        if (popWindow == null) {
            View vPopWindow = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                    .inflate(R.layout.popupwindow_three_time, null, false);
            this.wheelViewProvince = (WheelView) vPopWindow.findViewById(R.id.wl_start_province);
            this.wheelViewCity = (WheelView) vPopWindow.findViewById(R.id.wl_start_city);
            this.wheelViewDistrict = (WheelView) vPopWindow.findViewById(R.id.wl_start_district);
            city_cancle = (TextView) vPopWindow.findViewById(R.id.city_cancle);
            city_top = (TextView) vPopWindow.findViewById(R.id.city_top);
            city_confrim = (TextView) vPopWindow.findViewById(R.id.city_confrim);
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewProvince.setWheelSize(5);
            wheelViewProvince.setSkin(WheelView.Skin.None);
            wheelViewProvince.setWheelData(yearDatas);
            wheelViewCity.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewCity.setWheelSize(5);
            wheelViewCity.setSkin(WheelView.Skin.None);
            wheelViewCity.setWheelData(initMouth());
            wheelViewDistrict.setWheelAdapter(new MyWheelAdapter(context));
            wheelViewDistrict.setWheelSize(5);
            wheelViewDistrict.setSkin(WheelView.Skin.None);
            wheelViewDistrict.setWheelData(initDay());
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#fff000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 20;
            wheelViewProvince.setStyle(style);
            wheelViewCity.setStyle(style);
            wheelViewDistrict.setStyle(style);
            popWindow = new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Used only as the anchor passed to showAtLocation.
        View v = new View(context);
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams lp = this.window.getAttributes();
        lp.alpha = 0.5f;
        this.window.setAttributes(lp);
        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With isNowMax set, a selection after today shows a toast and returns, which
                // leaves the popup open. Years before the current one always pass.
                if (isNowMax) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    maxyear = calendar.get(Calendar.YEAR);
                    maxmonth = calendar.get(Calendar.MONTH) + 1;
                    maxday = calendar.get(Calendar.DAY_OF_MONTH);
                    // Each label drops its last character, the suffix, before parsing, so "03月"
                    // parses as 3.
                    if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) == maxyear) {
                        // && binds tighter than ||, so this rejects a later month, or the current
                        // month with a later day. An earlier month or day in the current year
                        // passes.
                        if (Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) > maxmonth ||
                                Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) == maxmonth &&
                                        Integer.parseInt(list.get(wheelViewDistrict.getCurrentPosition()).substring(0, list.get(wheelViewDistrict.getCurrentPosition()).length() - 1)) > maxday) {
                            ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                            return;
                        }
                    } else if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) > maxyear) {
                        ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                        return;
                    }
                }
                if (onReceiptAddressChangeListener != null) {
                    // Year and month come from the tracked positions, but the day comes from the
                    // wheel's current position. The labels are joined in order, e.g. "03月"
                    // followed by "05日".
                    onReceiptAddressChangeListener.ondistrict(yearDatas.get(yearPosition) + mouthDatas.get(mouthPosition) + list.get(wheelViewDistrict.getCurrentPosition()));
                }
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes, whether by cancel,
                // confirm or an outside touch.
                closepopuwindow(window);
            }
        });
        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                yearPosition = position;
                // The month position must be reset before initDay runs, because initDay reads
                // mouthDatas at mouthPosition. For the same reason, months are rebuilt before
                // days.
                mouthPosition = 0;
                wheelViewCity.setWheelData(initMouth());
                wheelViewDistrict.setWheelData(initDay());
                wheelViewCity.setSelection(0);
                wheelViewDistrict.setSelection(0);
            }
        });
        wheelViewCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mouthPosition = position;
                wheelViewDistrict.setWheelData(initDay());
                wheelViewDistrict.setSelection(0);
            }
        });
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void closepopuwindow(Window mWindow) {
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = 1;
        mWindow.setAttributes(lp);
    }

    //获取当前年份，月份作为最大年份，月份
    public void maxNowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Here maxyear becomes the number of years from the start year to the current year. It
        // only takes effect on the next initYears call.
        maxyear = calendar.get(Calendar.YEAR) - year;
        maxmonth = calendar.get(Calendar.MONTH) + 1;
        maxday = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void initYears() {
        yearDatas.clear();
        // Lists maxyear years starting at the start year, giving 80 labels by default. If maxyear
        // is zero or less the list is empty, and initMouth then throws on get.
        for (int i = year; i < year + maxyear; i++) {
            yearDatas.add(i + "年");
        }

    }

    public List<String> initMouth() {
        int oneSize = 1;
        // Only the start year begins at the start month; every other year lists months 1 to 12.
        // Months below 10 get a leading zero.
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))) {
            oneSize = month;
        }
        mouthDatas.clear();
        for (int i = oneSize; i < 13; i++) {
            if (i < 10) {
                mouthDatas.add("0" + i + "月");
            } else {
                mouthDatas.add(i + "月");
            }
        }
        return mouthDatas;
    }

    public List<String> initDay() {
        int oneSize = 1;
        // Days begin at the start day only in the start year and month. Otherwise they run from 1
        // to the month's length.
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))
                && month == Integer.parseInt(mouthDatas.get(mouthPosition).replace("月", ""))) {
            oneSize = day;
        }
        int days = DateUtils.calculateDaysInMonth(stringToYearMonthDay(yearDatas.get(yearPosition)), stringToYearMonthDay(mouthDatas.get(mouthPosition)));
        list.clear();
        for (int i = oneSize; i <= days; i++) {
            if (i < 10) {
                list.add("0" + i + "日");
            } else {
                list.add(i + "日");
            }
        }
        return list;

    }

    /**
     * Strips one leading zero and the 年 or 月 suffix, so "03月" gives 3. Any other text makes
     * parseInt throw NumberFormatException.
     */
    private int stringToYearMonthDay(String str) {
        if (str.startsWith("0")) {
            str = str.substring(1);
        }
        if (str.endsWith("年")) {
            str = str.replace("年", "");
        }
        if (str.endsWith("月")) {
            str = str.replace("月", "");
        }
        return Integer.parseInt(str);
    }

    public interface OnAddressChangeListener {
        void ondistrict(String string);
    }
}
