/*
 * Presenter contract with one call that starts the launch-screen delay.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.welcome;

public interface WelcomePresenter {
    void sleep();
}
