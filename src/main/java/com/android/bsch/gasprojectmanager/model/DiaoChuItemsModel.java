/*
 * Pairs a user id with a user name, both strings with getters only.
 */
package com.android.bsch.gasprojectmanager.model;

/**
 * phone.php?app=diaochu&act=diaoChuItems、app=diaochu&act=diaoRuItems 返回的 info 列表中的一项
 */
public class DiaoChuItemsModel {

    private String user_id;

    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
