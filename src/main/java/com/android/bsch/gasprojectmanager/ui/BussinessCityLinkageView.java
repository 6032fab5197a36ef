/*
 * Adds no behavior and acts exactly like CityLinkageView, including the need to call
 * initProvinceDatas.
 */
package com.android.bsch.gasprojectmanager.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 企业申请表里的省市区三级联动，同 CityLinkageView
 */
public class BussinessCityLinkageView extends CityLinkageView {

    public BussinessCityLinkageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
