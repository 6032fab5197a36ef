/*
 * Contract for a single nextButton action that implementers handle.
 */
package com.android.bsch.gasprojectmanager.activity.CalloutActivity;

public interface CalloutNextBtn {
    void nextButton();
}
