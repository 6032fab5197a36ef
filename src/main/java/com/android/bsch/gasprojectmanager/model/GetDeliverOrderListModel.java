/*
 * One delivery order entry with id, order number, title, status, logistics id, trl, creation time
 * and address info. All are strings with getters and no setters, so each stays null until the
 * object is filled from outside. Status is text, so checks on it compare strings.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=order&act=getDeliverOrderList 返回的 info 列表中的一项
 */
public class GetDeliverOrderListModel {

    private String status;

    private String logistics_id;

    private String ordersn;

    private String title;

    private String trl;

    private String createTime;

    private String addInfo;

    private String id;

    public String getStatus() {
        return status;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getTitle() {
        return title;
    }

    public String getTrl() {
        return trl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public String getId() {
        return id;
    }
}
