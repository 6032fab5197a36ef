/*
 * Holds one row of the diaoRu list and detail list responses as six strings, each read through a
 * getter and none settable from outside the class. The status and time values are kept raw, so any
 * parsing or formatting belongs to the caller.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=diaoRu&act=diaoRuList、app=diaoRu&act=diaoRuDetailList 返回的 info 列表中的一项
 */
public class diaoRuListModel {

    private String fbillno;

    private String into_name;

    private String opt_name;

    private String out_name;

    private String status;

    private String time;

    public String getFbillno() {
        return fbillno;
    }

    public String getInto_name() {
        return into_name;
    }

    public String getOpt_name() {
        return opt_name;
    }

    public String getOut_name() {
        return out_name;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
