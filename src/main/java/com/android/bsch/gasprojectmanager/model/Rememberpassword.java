/*
 * Serializable name and passwad pair with setters for both, so an instance can be filled,
 * serialized and later restored with both values; each field stays null until it is set.
 */
package com.android.bsch.gasprojectmanager.model;

import java.io.Serializable;

/**
 * 记住的登录账号和密码（序列化保存在 account.obj）
 */
public class Rememberpassword implements Serializable {

    private String name;

    private String passwad;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPasswad() {
        return passwad;
    }

    public void setPasswad(String passwad) {
        this.passwad = passwad;
    }
}
