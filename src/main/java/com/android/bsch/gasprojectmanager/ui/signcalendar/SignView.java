/*
 * Shows a month sign-in calendar: a row of seven weekday labels above a seven-column grid of day
 * cells. setDate turns a SignListModel into SignModel cells, pads the month with days of the
 * previous and next months so whole weeks fill the grid, and installs a SignAdapter and a click
 * listener. Clicking today's unsigned cell calls SignClick.onSign, and the caller can then call
 * setSign to mark that cell without rebuilding the list. setSignClick must come before setDate for
 * onSameDaySign to fire, and setDate must come before setSign.
 */
package com.android.bsch.gasprojectmanager.ui.signcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.model.SignListModel;
import com.android.bsch.gasprojectmanager.utils.DateUtils;
import com.android.bsch.gasprojectmanager.utils.TimeUtils;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignView extends LinearLayout {
    private GridView gridView;
    private Context mContext;
    private SignAdapter signAdapter;
    private SignClick signClick;
    /**
     * Read pointer into the list of signed days during setDate's month loop, reset to 0 on each
     * call.
     */
    private int isPostion = 0;

    public SignView(Context context) {
        this(context, null);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        initWeekdays();
        initDate();

    }

    public void setSignClick(SignClick signClick) {
        this.signClick = signClick;
    }

    /**
     * Relies on an earlier setDate call, since signAdapter is only created there.
     */
    public void setSign() {
        signAdapter.setSign();
    }

    public void initDate() {
        gridView = new GridView(mContext);
        LayoutParams containerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.cal_weekdays_h_margin);
        gridView.setNumColumns(7);
        gridView.setLayoutParams(containerParams);
        addView(gridView);
    }

    public void setDate(SignListModel signListModel) {
        Calendar calendar = Calendar.getInstance();
        // The server time is treated as seconds and turned into milliseconds by appending three
        // zeros. The passed model is changed in place, so it must still hold a seconds value on
        // each call. With no server time, the device's current time is used.
        if (signListModel.getToday_time() != null && !"".equals(signListModel.getToday_time())) {
            signListModel.setToday_time(signListModel.getToday_time() + "000");
        } else {
            signListModel.setToday_time(System.currentTimeMillis() + "");
        }
        calendar.setTimeInMillis(Long.parseLong(signListModel.getToday_time()));
        List<Integer> listTime = new ArrayList<Integer>();
        if (signListModel.getSign_time() != null) {
            // Each sign time is also in seconds, and only its day of month is kept, so a time from
            // another month would mark the same-numbered day of this month.
            for (String sting : signListModel.getSign_time()) {
                listTime.add(Integer.parseInt(TimeUtils.timeStamp2Date(sting + "000", "dd")));
            }
        }
        final List<SignModel> list = new ArrayList<SignModel>();
        int lastMonth = 31; // 上个月份天数
        int year = calendar.get(Calendar.YEAR); // 当前年份
        int month = calendar.get(Calendar.MONTH) + 1; // 当前月份
        int day = calendar.get(Calendar.DAY_OF_MONTH); // 当前天
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 把日期置为1号
        int week = calendar.get(Calendar.DAY_OF_WEEK); // 1号是星期几,星期天为一星期的第一天

        int daynum = DateUtils.calculateDaysInMonth(year, month); // 获得当前月份的天数
        calendar.get(Calendar.DAY_OF_WEEK);

        isPostion = 0;
        // Days are matched against listTime with a single forward pointer, so a signed day is
        // found only if listTime is ascending with no repeats. For example, listTime [3, 5] marks
        // days 3 and 5 with type "2".
        for (int i = 1; i <= daynum; i++) {
            String type = "1";
            if (isPostion < listTime.size() && (i == listTime.get(isPostion))) {
                isPostion++;
                type = "2";
            }
            // Today becomes "4" and fires onSameDaySign when already signed, or "3" when not.
            // Other days keep "1", or "2" if signed.
            if (i == day && "2".equals(type)) {
                SignModel signModel = new SignModel("4", String.valueOf(i));
                signModel.setSign("2".equals(type));
                list.add(signModel);
                if ("2".equals(type) && signClick != null) {
                    signClick.onSameDaySign();
                }
            } else if (i == day) {//获取当天
                SignModel signModel = new SignModel("3", String.valueOf(i));
                list.add(signModel);
            } else {
                SignModel signModel = new SignModel(type, String.valueOf(i));
                signModel.setSign("2".equals(type));
                list.add(signModel);
            }
        }
        // For January, lastMonth keeps its preset 31, which is December's length.
        if (month != 1) {
            lastMonth = DateUtils.calculateDaysInMonth(year, month - 1);
        }

        // Inserting at the front in countdown order leaves the padding ascending. If the 1st is a
        // Wednesday (week 4), 31, 30 and 29 are inserted at index 0 in turn, giving 29, 30, 31.
        for (int i = 0; i < (week - 1); i++) {
            SignModel signModel = new SignModel("0", String.valueOf((lastMonth - i)));
            list.add(0, signModel);
        }
        // Pads the end to a full week. With week 4 and 30 days, 33 % 7 is 5, so 2 cells numbered 1
        // and 2 follow, making 35 cells.
        if ((week - 1 + daynum) % 7 > 0) {
            int num = 7 - (week - 1 + daynum) % 7;
            for (int i = 1; i <= num; i++) {
                SignModel signModel = new SignModel("0", String.valueOf((i)));
                list.add(signModel);
            }

        }
        signAdapter = new SignAdapter(mContext, list);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SignModel signModel = (SignModel) signAdapter.getItem(position);
                // After setSign, today's cell keeps state "3" but is signed, so clicking it
                // matches neither branch and does nothing.
                if ("3".equals(signModel.getState()) && !signModel.isSign()) { //没有再签到
                    if (signClick != null) {
                        signClick.onSign();
                    }
                } else if ("4".equals(list.get(position).getState())) {
                    ToastUtils.showToastShort(mContext, "今天已签到！");
                }
            }
        });
        gridView.setAdapter(signAdapter);
    }

    /**
     * 初始化星期
     */
    private void initWeekdays() {
        LinearLayout weekdaysContainer = new LinearLayout(getContext());
        weekdaysContainer.setOrientation(LinearLayout.HORIZONTAL);
        weekdaysContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        LayoutParams containerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        containerParams.height = (int) mContext.getResources().getDimension(R.dimen.cal_weekdays_height);
        weekdaysContainer.setLayoutParams(containerParams);

        // The array must hold at least seven labels. Its columns line up with the grid, whose
        // first column is Calendar's Sunday, as used for the padding count.
        String[] weekdaysStr = getResources().getStringArray(R.array.cal_weekdays);
        for (int i = 0; i < 7; ++i) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(weekdaysStr[i]);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.cal_weekdays_text_size));
            view.setTextColor(mContext.getResources().getColor(R.color.user_tv_color));
            // A zero width with weight 1 gives each label an equal seventh of the row.
            view.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            weekdaysContainer.addView(view);
        }
        addView(weekdaysContainer);
    }


    public interface SignClick {
        void onSign();
        void onSameDaySign();
    }
}
