package com.android.bsch.gasprojectmanager.account;

import static com.android.bsch.gasprojectmanager.TestSupport.click;
import static com.android.bsch.gasprojectmanager.TestSupport.follow;
import static com.android.bsch.gasprojectmanager.TestSupport.idleUntil;
import static com.android.bsch.gasprojectmanager.TestSupport.launch;
import static com.android.bsch.gasprojectmanager.TestSupport.nextStarted;
import static com.android.bsch.gasprojectmanager.TestSupport.server;
import static com.android.bsch.gasprojectmanager.TestSupport.settle;
import static com.android.bsch.gasprojectmanager.TestSupport.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorHome;
import com.android.bsch.gasprojectmanager.activity.usermodular.ManageCenter;
import com.android.bsch.gasprojectmanager.activity.usermodular.SettingActivity;

import org.robolectric.RuntimeEnvironment;

/** What the account-area tests share: the role homes once they have settled, settings, a finger on a list. */
final class AccountSupport {

    private AccountSupport() {
    }

    /** Signs in as the demo account (sign-in turns the role away but keeps the session) and starts its home. */
    static <T extends Activity> T home(Class<T> type, String account, String password) {
        signIn(account, password);
        return start(type);
    }

    /**
     * Starts the home as Android would and lets its version check answer; drops what the home
     * started on its own (the install-permission request), so the next start is the user's tap.
     */
    static <T extends Activity> T start(Class<T> type) {
        T home = launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
        idleUntil("version check", () -> server().last("set/getANVersionInfo") != null);
        settle();
        while (nextStarted() != null) {
            settle();
        }
        return home;
    }

    /** The business account's home, then its settings tile. */
    static SettingActivity businessSettings() {
        click(home(FacilitatorHome.class, "business", "biz123"), R.id.lay_sz);
        return follow(SettingActivity.class);
    }

    /** The member account's home, then its settings tile. */
    static SettingActivity memberSettings() {
        click(home(ManageCenter.class, "member", "member123"), R.id.seting);
        return follow(SettingActivity.class);
    }

    /** A finger put down at (x, y) of the list, moved by dx and lifted. */
    static void touch(View list, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
