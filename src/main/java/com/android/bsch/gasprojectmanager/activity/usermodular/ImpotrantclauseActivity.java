/*
 * Shows the important_clause layout as a static screen: onCreateView only sets the title to 特色声明
 * and onInit does nothing, so every other part of the screen comes from the layout.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;

public class ImpotrantclauseActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView title_tv;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        title_tv.setText("特色声明");
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected int getRootViewId() {
        return R.layout.important_clause;
    }
}
