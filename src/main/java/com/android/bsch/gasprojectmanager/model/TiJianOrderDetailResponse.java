/*
 * Serializable, read-only detail of eleven Strings, so an instance can be serialized whole and its
 * String fields keep that valid. It matches MyCheckLists field for field, except that it has
 * contacts and ewm_image where that class has id and ctel, so code moving data between the two
 * must map those fields by hand.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * phone.php?app=appointment&act=appointInfo 返回的 info
 */
public class TiJianOrderDetailResponse implements Serializable {

    private String add_time;

    private String appointment_time;

    private String company_addr;

    private String company_area;

    private String contacts;

    private String ewm_image;

    private String licence;

    private String lube;

    private String shop_name;

    private String status;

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

    public String getContacts() {
        return contacts;
    }

    public String getEwm_image() {
        return ewm_image;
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

    public String getStatus() {
        return status;
    }

    public String getTradesn() {
        return tradesn;
    }
}
