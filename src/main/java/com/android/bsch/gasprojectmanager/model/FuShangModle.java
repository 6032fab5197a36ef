/*
 * Shop name string plus a logo Image whose url holds the picture address; both are read-only.
 */
package com.android.bsch.gasprojectmanager.model;

public class FuShangModle {

    private Image shop_logo_url;

    private String shop_name;

    public Image getShop_logo_url() {
        return shop_logo_url;
    }

    public String getShop_name() {
        return shop_name;
    }
}
