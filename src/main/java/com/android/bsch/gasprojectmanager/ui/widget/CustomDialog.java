/*
 * Base for list dialogs: onCreate drops the title, inflates widget_custom_dialog, then calls
 * initViews, where subclasses fill and wire the list.
 */
package com.android.bsch.gasprojectmanager.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.android.bsch.gasprojectmanager.R;

/**
 * 列表弹窗：内容为一个 ListView（R.id.lv_dialog），由子类在 initViews 里填充和响应
 */
public abstract class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.widget_custom_dialog);
        initViews();
    }

    public abstract void initViews();

    public void closeDialog() {
        dismiss();
    }
}
