/*
 * Read-only list item with twenty-eight String fields, one getter each and no setters. It carries
 * several separate status values (status, car_status, check_status, by_check_status, check_flag)
 * and several identifiers (id, order_id, ordersn, tradesn, car_id, shop_id, user_id). The class
 * never reconciles them, so callers must read the exact field they mean. Flags such as is_lube are
 * text, not booleans.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=pickup&act=pick_appointment 返回的 info 列表中的一项
 */
public class ReservationOrder {

    private String add_time;

    private String by_check_status;

    private String car_id;

    private String car_status;

    private String check_flag;

    private String check_status;

    private String ck;

    private String engine_mode;

    private String gift_type;

    private String id;

    private String is_lube;

    private String licence;

    private String model;

    private String num;

    private String order_id;

    private String ordersn;

    private String phone;

    private String shop_id;

    private String status;

    private String sub_title;

    private String tradesn;

    /**
     * type and gift_type are two separate Strings; code that branches on one does not see the
     * other.
     */
    private String type;

    private String url;

    private String user_id;

    private String username;

    /**
     * The last three fields come after username, outside the otherwise alphabetical order, and
     * their getters follow that same order.
     */
    private String lube_added_name;

    private String title;

    /**
     * lube_added_num is text, so parse it before any arithmetic and expect null when it was not
     * assigned.
     */
    private String lube_added_num;

    public String getAdd_time() {
        return add_time;
    }

    public String getBy_check_status() {
        return by_check_status;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getCar_status() {
        return car_status;
    }

    public String getCheck_flag() {
        return check_flag;
    }

    public String getCheck_status() {
        return check_status;
    }

    public String getCk() {
        return ck;
    }

    public String getEngine_mode() {
        return engine_mode;
    }

    public String getGift_type() {
        return gift_type;
    }

    public String getId() {
        return id;
    }

    public String getIs_lube() {
        return is_lube;
    }

    public String getLicence() {
        return licence;
    }

    public String getModel() {
        return model;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getPhone() {
        return phone;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTradesn() {
        return tradesn;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getLube_added_name() {
        return lube_added_name;
    }

    public String getTitle() {
        return title;
    }

    public String getLube_added_num() {
        return lube_added_num;
    }
}
