/*
 * Read-only list item of eleven Strings with one getter each. It shares most field names with
 * TiJianOrderDetailResponse, but has id and ctel where that class has contacts and ewm_image, so
 * code moving data between the two must map those fields by hand.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=myCheckLists 返回的 info 列表中的一项
 */
public class MyCheckLists {

    private String id;

    /**
     * status and the time fields below are text, so any state check or date formatting must parse
     * them in the caller.
     */
    private String status;

    private String add_time;

    private String appointment_time;

    private String company_addr;

    private String company_area;

    private String ctel;

    private String licence;

    private String lube;

    private String shop_name;

    private String tradesn;

    public String getAdd_time() {
        return add_time;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public String getCompany_area() {
        return company_area;
    }

    public String getCtel() {
        return ctel;
    }

    public String getLicence() {
        return licence;
    }

    public String getLube() {
        return lube;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTradesn() {
        return tradesn;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
