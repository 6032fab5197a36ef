/*
 * View-layer callbacks for login success, login errors and input validation errors.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

/**
 * 登录接口（视图层）
 */
public interface LoginView {

    void loginSuccess();
    void loginError(String message);
    void validationError(String message);
}
