/*
 * Shows a bottom popup with three linked wheels for year, month and day, starting from a start
 * date that defaults to today, and reports the confirmed choice to a listener as one string.
 * initYears builds the year labels from the start year. initMouth and initDay rebuild the month
 * and day labels for the selected year and month, and each wheel listener refills the wheels below
 * it. The popup is built once and then reused, and the host window is dimmed while it shows. With
 * setNowMax on, confirm refuses a date later than today.
 */
package com.android.bsch.gasprojectmanager.presenter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.MyWheelAdapter;
import com.android.bsch.gasprojectmanager.ui.wheelview.widget.WheelView;
import com.android.bsch.gasprojectmanager.utils.DateUtils;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePopupWindowImpl {

    /**
     * Year labels, each a number followed by 年, cleared and refilled in place by initYears.
     */
    protected List<String> yearDatas = new ArrayList<>();
    /**
     * Month labels for the selected year, zero-padded to two digits and ending in 月; initMouth
     * clears and refills this same list and returns it.
     */
    protected List<String> mouthDatas = new ArrayList<>();
    protected String mCurrentZipCode = "";
    private WheelView wheelViewProvince;
    private WheelView wheelViewCity;
    private WheelView wheelViewDistrict;
    private TextView city_cancle;
    private TextView city_top;
    private TextView city_confrim;
    /**
     * Start date. The constructor sets it to today and startTime replaces it; month runs from 1 to
     * 12.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Number of years initYears lists: 80 by default, or the span set by maxNowDate.
     */
    private int maxyear = 80;
    private int maxmonth = 1;
    private int maxday = 1;
    OnAddressChangeListener onReceiptAddressChangeListener;
    /**
     * Day labels for the selected year and month, filled by initDay; confirm indexes this list by
     * the day wheel's current position.
     */
    List<String> list = new ArrayList<>();
    /**
     * Indices of the selected year and month entries, kept up to date by the wheel listeners;
     * initMouth and initDay read them, so they must point into the current lists.
     */
    private int yearPosition;
    private int mouthPosition;
    private Context context;
    private PopupWindow popWindow;
    private Window window;
    /**
     * When true, confirm refuses any date after today.
     */
    private boolean isNowMax;

    public TimePopupWindowImpl(Window win, Context context) {
        this.window = win;
        this.context = context;
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        year = c.get(Calendar.YEAR); //获取当前年份
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        month = c.get(Calendar.MONTH) + 1;//获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        initYears();
    }

    public void setNowMax(boolean nowMax) {
        isNowMax = nowMax;
    }

    private int provicePosition = 0;

    //开始时间
    public void startTime(int year, int mouth, int day) {
        this.year = year;
        this.month = mouth;
        this.day = day;
        // The year list is rebuilt here, but the wheels only pick it up the next time
        // showPopWindow3 runs.
        initYears();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.onReceiptAddressChangeListener = onAddressChangeListener;
    }

    /**
     * The views and wheels are built only on the first call. Later calls reuse them, refill the
     * wheels from the start date, reattach the listeners and show the popup again.
     */
    public void showPopWindow3() {

        if (popWindow == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 获取自定义布局文件的视图
            View customView = inflater.inflate(R.layout.popupwindow_three_time,
                    null, false);
            wheelViewProvince = customView.findViewById(R.id.wl_start_province);
            wheelViewCity = customView.findViewById(R.id.wl_start_city);
            wheelViewDistrict = customView.findViewById(R.id.wl_start_district);
            city_cancle = customView.findViewById(R.id.city_cancle);
            city_top = customView.findViewById(R.id.city_top);
            city_confrim = customView.findViewById(R.id.city_confrim);

            //设置联动数据
            wheelViewProvince.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewProvince.setWheelSize(5); // 显示数据个数
            wheelViewProvince.setSkin(WheelView.Skin.None); // 无皮肤

            wheelViewProvince.setWheelData(yearDatas);  // 数据集合

            wheelViewCity.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewCity.setWheelSize(5); // 显示数据个数
            wheelViewCity.setSkin(WheelView.Skin.None); // 无皮肤
            // initMouth must run before initDay, because initDay reads the selected entry of
            // mouthDatas.
            wheelViewCity.setWheelData(initMouth());  // 数据集合

            wheelViewDistrict.setWheelAdapter(new MyWheelAdapter(context)); // 文本数据源
            wheelViewDistrict.setWheelSize(5); // 显示数据个数
            wheelViewDistrict.setSkin(WheelView.Skin.None); // 无皮肤
            wheelViewDistrict.setWheelData(initDay());  // 数据集合

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.parseColor("#ffffff");
            style.textColor = Color.parseColor("#808184");
            style.selectedTextColor = Color.parseColor("#fff000");
            style.holoBorderColor = Color.parseColor("#ffffff");
            style.selectedTextSize = 20;
            wheelViewProvince.setStyle(style);
            wheelViewCity.setStyle(style);
            wheelViewDistrict.setStyle(style);
            // 创建PopupWindow对象
            popWindow = new PopupWindow(customView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            // Positions are reset before refilling because initMouth and initDay read them; after
            // startTime changes the start date, an old index could point past the end of the new,
            // shorter lists.
            yearPosition = 0;
            mouthPosition = 0;
            wheelViewProvince.setWheelData(yearDatas);
            wheelViewCity.setWheelData(initMouth());
            wheelViewDistrict.setWheelData(initDay());
            wheelViewProvince.setSelection(0);
            wheelViewCity.setSelection(0);
            wheelViewDistrict.setSelection(0);
        }

        View rootView = new View(context);
        // 设置PopupWindow的背景
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));

        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        WindowManager.LayoutParams params = window
                .getAttributes();
        // Dims the host window while the popup shows; the dismiss listener sets alpha back to 1.0.
        params.alpha = 0.5f;
        window.setAttributes(params);
        city_cancle.setOnClickListener(new View.OnClickListener() {

            // 取消按钮
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        city_confrim.setOnClickListener(new View.OnClickListener() {
            // 确认按钮
            @Override
            public void onClick(View v) {
                if (isNowMax) {
                    final Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    int maxyear = c.get(Calendar.YEAR); //获取当前年份
                    maxmonth = c.get(Calendar.MONTH) + 1;//获取当前月份
                    maxday = c.get(Calendar.DAY_OF_MONTH);
                    // Each label ends in one suffix character, so dropping the last character
                    // leaves the number, e.g. "07月" parses to 7. In the current year the month is
                    // checked, then the day; a later year is refused outright. With today in month
                    // 6, picking "07月" shows the error and leaves the popup open.
                    if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) == maxyear) {
                        if (Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) > maxmonth) {
                            //不提交
                            ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                            return;
                        } else if (Integer.parseInt(mouthDatas.get(mouthPosition).substring(0, mouthDatas.get(mouthPosition).length() - 1)) == maxmonth) {
                            if (Integer.parseInt(list.get(wheelViewDistrict.getCurrentPosition()).substring(0, list.get(wheelViewDistrict.getCurrentPosition()).length() - 1)) > maxday) {
                                //不提交
                                ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                                return;
                            }
                        }
                    } else if (Integer.parseInt(yearDatas.get(yearPosition).substring(0, yearDatas.get(yearPosition).length() - 1)) > maxyear) {
                        //不提交
                        ToastUtils.showToastShort(context, context.getString(R.string.select_date_error));
                        return;
                    }

                }
                if (onReceiptAddressChangeListener != null) {
                    // The result is the three labels joined, e.g. a year label followed by "03月"
                    // and "09日".
                    onReceiptAddressChangeListener.ondistrict(yearDatas.get(yearPosition) + mouthDatas.get(mouthPosition) + list.get(wheelViewDistrict.getCurrentPosition()));
                }
                // Dismissing fires the dismiss listener, which restores the window alpha.
                popWindow.dismiss();
            }
        });

        // 设置消失监听方法
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                closepopuwindow(window);
            }
        });

        wheelViewProvince.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // A new year changes which months are allowed, so the month and day lists are
                // rebuilt and both wheels return to their first entry.
                yearPosition = position;
                mouthPosition = 0;

                wheelViewCity.setWheelData(initMouth());  // 数据集合
                wheelViewDistrict.setWheelData(initDay());  // 数据集合
                wheelViewCity.setSelection(0);
                wheelViewDistrict.setSelection(0);

            }
        });
        wheelViewCity.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                mouthPosition = position;
                // The month decides the day count and the first allowed day, so only the day wheel
                // is refilled.
                wheelViewDistrict.setWheelData(initDay());  // 数据集合
                wheelViewDistrict.setSelection(0);
            }
        });


        popWindow.showAtLocation(rootView,
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * 恢复窗口透明度
     *
     * @param win 要恢复的窗口
     */
    public void closepopuwindow(Window win) {
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.alpha = 1.0f;
        win.setAttributes(lp);
    }


    /**
     * Sets maxyear so that initYears lists the start year through the current year. For example, a
     * start year 3 below the current year gives 4 entries. It uses whatever year holds when called
     * and takes effect only the next time initYears runs, as it does through startTime.
     */
    public void maxNowDate() {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());

        // Unlike in the confirm check, maxyear here holds a span: the current year minus the start
        // year, plus one so the current year is included.
        maxyear = c.get(Calendar.YEAR) - year + 1; //获取当前年份 - 当前选定的年份
        maxmonth = c.get(Calendar.MONTH) + 1;//获取当前月份
        maxday = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据当前的年，加载后x年
     */
    public void initYears() {
        yearDatas.clear();
        // With start year Y and maxyear 80, this adds Y年 through (Y+79)年.
        for (int i = year; i < year + maxyear; i++) {
            yearDatas.add(i + "年");
        }
    }

    /**
     * 初始化月
     *
     * @return 月份列表
     */
    public List<String> initMouth() {
        int beginTime = 1;

        // Months begin at the start month only in the start year. For example, with month 5 the
        // list is "05月" to "12月" (8 entries); any other year gets "01月" to "12月".
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))) {
            beginTime = month;
        }

        mouthDatas.clear();
        for (int i = beginTime; i < 13; i++) {
            if (i < 10) {
                mouthDatas.add("0" + i + "月");
            } else {
                mouthDatas.add(i + "月");
            }

        }
        return mouthDatas;

    }

    /**
     * 初始化日
     *
     * @return 日期列表
     */
    public List<String> initDay() {

        int beginTime = 1;

        // Days begin at the start day only when both the start year and the start month are
        // selected.
        if (year == Integer.parseInt(yearDatas.get(yearPosition).replace("年", ""))) {
            if (month == Integer.parseInt(mouthDatas.get(mouthPosition).replace("月", ""))) {
                beginTime = day;
            }
        }

        // This local day holds the month length, not the start day field. It comes from DateUtils
        // for the selected year and month, parsed back from their labels.
        int day = DateUtils.calculateDaysInMonth(stringToYearMonthDay(yearDatas.get(yearPosition)), stringToYearMonthDay(mouthDatas.get(mouthPosition)));
        list.clear();
        for (int i = beginTime; i <= day; i++) {
            if (i < 10) {
                list.add("0" + i + "日");
            } else {
                list.add(i + "日");
            }
        }
        return list;

    }

    /**
     * Turns a label into its number by dropping one leading 0 and then a trailing 年 or 月, so "09月"
     * gives 9. Any other leftover text makes parseInt throw NumberFormatException.
     */
    private int stringToYearMonthDay(String yearstring) {
        if (yearstring.startsWith("0")) {
            yearstring = yearstring.substring(1);
        }
        if (yearstring.endsWith("年")) {
            yearstring = yearstring.replace("年", "");
        }
        if (yearstring.endsWith("月")) {
            yearstring = yearstring.replace("月", "");
        }
        return Integer.parseInt(yearstring);
    }

    /**
     * Receives the confirmed date as one string made of the three labels joined.
     */
    public interface OnAddressChangeListener {
        void ondistrict(String time);
    }

}
