/*
 * Callback for a location lookup, with LocationSuccess carrying the result and LocationFail
 * carrying nothing.
 */
package com.android.bsch.gasprojectmanager.interfaces;

import com.android.bsch.gasprojectmanager.model.BaiduPositioning;

/**
 * 定位结果回调（LocationPresenterImpl）。
 */
public interface LocationView {
    void LocationSuccess(BaiduPositioning baiduPositioning);

    void LocationFail();
}
