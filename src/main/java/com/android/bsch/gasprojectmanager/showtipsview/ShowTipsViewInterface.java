/*
 * Declares a single no-argument callback, gotItClicked, for listeners to implement.
 */
package com.android.bsch.gasprojectmanager.showtipsview;

public interface ShowTipsViewInterface {

    void gotItClicked();
}
