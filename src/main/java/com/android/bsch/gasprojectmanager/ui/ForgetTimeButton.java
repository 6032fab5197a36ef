/*
 * A countdown button whose end times are kept in a static map keyed by type, so a countdown
 * outlives the view within the same process. stratTime records the end time and starts a
 * CountDownTimer; onCreate looks up the stored end time and resumes with what remains; onDestroy
 * only stops the timer and leaves the end time in place. setType has to be called before onCreate
 * and stratTime, since both read type.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取验证码按钮：stratTime 后按 setLenght 的时长倒计时，期间不可点，显示剩余秒数，
 * 结束后恢复 setTextBefore 的文字。同一 type 的倒计时在页面关闭（onDestroy）后仍然算数，
 * 再次打开页面（onCreate）时接着倒数。
 */
public class ForgetTimeButton extends Button {

    /**
     * 各 type 倒计时结束的时刻
     */
    private static final Map<String, Long> END_TIMES = new HashMap<>();

    /**
     * Buttons that never call setType all share the "" entry and therefore one countdown.
     */
    private String type = "";
    private String textBefore;
    private long lenght = 60000;
    private CountDownTimer timer;

    public ForgetTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textBefore = getText().toString();
    }

    public void setType(String type) {
        this.type = type;
    }

    public ForgetTimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        // 倒计时中（onCreate 接着倒数）时不覆盖剩余秒数
        if (timer == null) {
            setText(textBefore);
        }
        return this;
    }

    public ForgetTimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    /**
     * 上次同 type 的倒计时还没结束时，接着倒数
     */
    public void onCreate(Bundle savedInstanceState) {
        Long end = END_TIMES.get(type);
        if (end != null && end > System.currentTimeMillis()) {
            count(end - System.currentTimeMillis());
        }
    }

    public void stratTime() {
        END_TIMES.put(type, System.currentTimeMillis() + lenght);
        // Only the Java timer is restarted here; the map entry written just above is what lets a
        // recreated page continue.
        count(lenght);
    }

    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void count(long millis) {
        // Stops any running timer first, so two timers never update the same button.
        onDestroy();
        setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms shows 60 and 1 ms shows 1, so the label
                // never reads 0 while the timer runs.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Removing the entry stops a later onCreate from resuming a countdown that has
                // already ended.
                END_TIMES.remove(type);
                setEnabled(true);
                setText(textBefore);
            }
        }.start();
    }
}
