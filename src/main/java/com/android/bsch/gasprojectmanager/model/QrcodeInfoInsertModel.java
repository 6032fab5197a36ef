package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goodsOutStock&act=save、app=order&act=save 返回的 info
 */
public class QrcodeInfoInsertModel {
}
