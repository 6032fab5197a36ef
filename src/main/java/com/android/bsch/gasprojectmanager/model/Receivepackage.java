/*
 * Read-only list item of fourteen fields: thirteen Strings plus pic_url, which is an Image object
 * rather than a URL string. It keeps status and pstatus as separate values, and has user_id next
 * to both username and name, so callers must pick the exact field they need.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=user&act=giftApplyLists 返回的 info 列表中的一项
 */
public class Receivepackage {

    private String add_time;

    private String goods_id;

    private String id;

    private String licence;

    private String name;

    private String num;

    private String phone;

    /**
     * Typed as Image, the same type Viewauthenticationinformation uses for its two url fields, so
     * callers read the picture through that object and must null-check it first.
     */
    private Image pic_url;

    private String pickup_id;

    private String pstatus;

    private String specification;

    private String status;

    private String user_id;

    private String username;

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getId() {
        return id;
    }

    public String getLicence() {
        return licence;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPhone() {
        return phone;
    }

    public Image getPic_url() {
        return pic_url;
    }

    public String getPickup_id() {
        return pickup_id;
    }

    public String getPstatus() {
        return pstatus;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }
}
