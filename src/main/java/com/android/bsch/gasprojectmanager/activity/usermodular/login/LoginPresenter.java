/*
 * Business-layer contract that starts a login and receives the model's success callback.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

/**
 * 登录中间层接口类（业务层）
 */
public interface LoginPresenter {
    void doLogin(String username,String pwd);
    void doSuccess();
}
