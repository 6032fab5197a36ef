/*
 * Home screen for the gas station manager role. It inherits GasCenter's layout, view bindings,
 * tile clicks, version check and back-key handling, and overrides only the status bar setup, the
 * static reference and the title.
 */
package com.android.bsch.gasprojectmanager.activity.gas;

import android.graphics.Color;
import android.os.Bundle;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.ui.StatusBarCompat;

/**
 * 加油站长（oil_blh）首页：与油企首页同样的功能格子（GasCenter 的布局和绑定），标题不同。
 */
public class BlhGasManagerCenter extends GasCenter {

    /**
     * 退出登录时由 SignOutWindowImpl 关闭
     */
    public static BlhGasManagerCenter blhGasManagerCenter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StatusBarCompat.compat(this, Color.WHITE);
        // super.onCreateView is not called, so GasCenter.mGasCenter is not set for this screen.
        // Only blhGasManagerCenter refers to it.
        blhGasManagerCenter = this;
    }

    @Override
    protected void onInit() {
        // The parent fills in the title, user name and version check first. The title is then
        // overwritten with this role's text.
        super.onInit();
        title_tv.setText(getString(R.string.blh_gas_center_title));
    }
}
