/*
 * Read-only record for one stock transfer entry: a bill number, the names on the out and into
 * sides, an operator name, a name, a status and a time, all kept as strings. Nothing here assigns
 * the fields, so each getter returns null until the object is filled from outside.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=diaochu&act=createDiaoChu、app=diaochu&act=createDiaoRu、app=diaochu&act=diaoChuDetailList、app=diaochu&act=diaoChuList 返回的 info 列表中的一项
 */
public class CalloutModel {

    private String fbillno;

    private String into_name;

    private String name;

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

    public String getName() {
        return name;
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
