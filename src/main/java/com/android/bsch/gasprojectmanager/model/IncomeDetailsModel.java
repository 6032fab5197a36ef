package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=profit_detail 返回的 info
 */
public class IncomeDetailsModel {
}
