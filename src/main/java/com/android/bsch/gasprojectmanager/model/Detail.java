package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=station&act=detail 返回的 info
 */
public class Detail {
}
