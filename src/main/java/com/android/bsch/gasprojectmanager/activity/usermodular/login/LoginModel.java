/*
 * Data-layer contract for sending a login request with credentials and a registration id.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

/**
 * 登录接口（数据层）
 */
public interface LoginModel {
    void doLogin(String username, String pwd, String registrationid);
}
