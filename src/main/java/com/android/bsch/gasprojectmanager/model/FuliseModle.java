/*
 * One service entry with id, title, price, add time and url, all strings; price needs parsing
 * before any arithmetic.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=goods&act=serviceList 返回的 info 列表中的一项
 */
public class FuliseModle {

    private String add_time;

    private String id;

    private String price;

    private String title;

    private String url;

    public String getAdd_time() {
        return add_time;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
