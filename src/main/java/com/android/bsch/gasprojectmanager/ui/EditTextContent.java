/*
 * An EditText with no added behavior, created from layout XML through the two-argument
 * constructor.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 表单里的内容输入框
 */
public class EditTextContent extends EditText {

    public EditTextContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
