/*
 * Read-only result of scanning one code during a transfer, with batch number, material code and
 * name, num and ordersn_num as strings. Nothing here sets the fields, and the numbers need parsing
 * before any arithmetic.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=diaochu&act=diaoChuScan 返回的 info
 */
public class CalloutQrScanInfoModel {

    private String batch_number;

    private String mat_cod;

    private String mat_name;

    private String num;

    private String ordersn_num;

    public String getBatch_number() {
        return batch_number;
    }

    public String getMat_cod() {
        return mat_cod;
    }

    public String getMat_name() {
        return mat_name;
    }

    public String getNum() {
        return num;
    }

    public String getOrdersn_num() {
        return ordersn_num;
    }
}
