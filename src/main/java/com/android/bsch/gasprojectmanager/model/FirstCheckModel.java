package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=examination&act=firstCheck 返回的 info
 */
public class FirstCheckModel {
}
