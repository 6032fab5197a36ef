/*
 * needScan and num are both Strings, so a caller that treats needScan as a flag must compare its
 * text.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goodsOutStock&act=init、app=order&act=init 返回的 info
 */
public class SellingOutInitModel {

    private String needScan;

    private String num;

    public String getNeedScan() {
        return needScan;
    }

    public String getNum() {
        return num;
    }
}
