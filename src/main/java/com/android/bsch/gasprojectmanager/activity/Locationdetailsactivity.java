package com.android.bsch.gasprojectmanager.activity;

import com.android.bsch.gasprojectmanager.activity.workplacemanege.WorkspaceMainListActivity;

/**
 * 工位管理：管理页（GuanLiActivity）的“工位”入口。
 * 就是 workplacemanege 包里的工位类型总览（WorkspaceMainListActivity）：列出工位类型，
 * 右上角按钮进入工位类型设置（Stationtypesetting）。布局和控件绑定都沿用它的。
 */
public class Locationdetailsactivity extends WorkspaceMainListActivity {
}
