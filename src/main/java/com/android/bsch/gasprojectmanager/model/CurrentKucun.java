package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=evenInventory 返回的 info
 */
public class CurrentKucun {
}
