/*
 * View callback that the launch delay calls once it has elapsed.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.welcome;

public interface WelcomeView {
    void sleepCompelte();
}
