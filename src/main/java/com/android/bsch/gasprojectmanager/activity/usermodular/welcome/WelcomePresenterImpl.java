/*
 * Implements the launch delay by posting one task to a main-looper Handler, which calls the view's
 * sleepCompelte after 3000 milliseconds, so the callback runs on the main thread whichever thread
 * called sleep.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.welcome;

import android.os.Handler;
import android.os.Looper;

public class WelcomePresenterImpl implements WelcomePresenter {
    WelcomeView welcomeView;
    Handler handler;

    public WelcomePresenterImpl(WelcomeView welcomeView) {
        this.welcomeView = welcomeView;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void sleep() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                welcomeView.sleepCompelte();
            }
        }, 3000);
    }
}
