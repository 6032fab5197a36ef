/*
 * Two-method contract, onlocation and unlocation, for a presenter that its caller starts and
 * stops.
 */
package com.android.bsch.gasprojectmanager.presenter;

public interface LocationPresenter {
    void onlocation();
    void unlocation();
}
