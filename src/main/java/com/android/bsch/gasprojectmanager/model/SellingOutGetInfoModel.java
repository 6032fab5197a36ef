/*
 * Read-only result of five Strings; codeStatus is text, so any status check compares strings.
 * mat_cod and mat_name also appear in ScanResultModel with the same types.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goodsOutStock&act=scan 返回的 info
 */
public class SellingOutGetInfoModel {

    private String batch_number;

    private String codeStatus;

    private String inventory_name;

    private String mat_cod;

    private String mat_name;

    public String getBatch_number() {
        return batch_number;
    }

    public String getCodeStatus() {
        return codeStatus;
    }

    public String getInventory_name() {
        return inventory_name;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }
}
