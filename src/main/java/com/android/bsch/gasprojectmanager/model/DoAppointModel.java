package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=pickup&act=doAppoint 返回的 info
 */
public class DoAppointModel {
}
