/*
 * Read-only list item of nine Strings. Compared with MypickAppointmentModel it adds addree,
 * company_addr, title and type but has no id, sub_title or username, so the two classes are not
 * interchangeable even though several field names match.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=mypick_appointment 返回的 info 列表中的一项
 */
public class MypickAppointment {

    private String add_time;

    private String addree;

    private String company_addr;

    private String num;

    private String ordersn;

    private String phone;

    private String title;

    private String type;

    private String url;

    public String getAdd_time() {
        return add_time;
    }

    public String getAddree() {
        return addree;
    }

    public String getCompany_addr() {
        return company_addr;
    }

    public String getNum() {
        return num;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
