/*
 * Read-only holder for the scan info's batch_number, mat_code, mat_name and transport_num strings,
 * each exposed by a getter, with no setter or constructor that fills them here.
 */
package com.android.bsch.gasprojectmanager.activity.allocation;

/**
 * phone.php?app=diaoRu&act=diaoRuScan 返回的 info
 */
public class DiaoRuScanModle {

    private String batch_number;

    private String mat_code;

    private String mat_name;

    private String transport_num;

    public String getBatch_number() {
        return batch_number;
    }

    public String getMat_code() {
        return mat_code;
    }

    public String getMat_name() {
        return mat_name;
    }

    public String getTransport_num() {
        return transport_num;
    }
}
