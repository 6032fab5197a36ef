/*
 * Validates the entered name and password, then hands them to LoginModelImpl with the password
 * MD5-hashed, and forwards the model's success to the LoginView. A validation failure goes to
 * validationError and stops before any request is made.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.login;

import android.content.Context;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.utils.CommonMethod;
import com.android.bsch.gasprojectmanager.utils.EdittextUtils;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;

/**
 * 登录中间层接口实现类（业务层）
 */

public class LoginPresenterImpl implements LoginPresenter  {
    LoginView loginView;
    LoginModel loginModel;
    Context mContent;
    /**
     * Creates its own LoginModelImpl and passes itself, so the model can call doSuccess back.
     */
    public LoginPresenterImpl(Context mContent,LoginView loginView) {
        this.loginView = loginView;
        this.mContent = mContent;
        loginModel=new LoginModelImpl(mContent,this);
    }

    /**
     * Checks run in order and only the first failure is reported. A null or empty name gets
     * name_group_error. CommonMethod.isEmpty or a false EdittextUtils.length on the name gives
     * name_not_empty, and the same pair on pwd gives password_not_empty.
     */
    @Override
    public void doLogin(String username, String pwd) {
        //1.校验数据
        if (username == null || username.isEmpty()){
            loginView.validationError(mContent.getResources().getString(R.string.name_group_error));
        }else if (CommonMethod.isEmpty(username)||!EdittextUtils.length(username)){
            loginView.validationError(mContent.getResources().getString(R.string.name_not_empty));
        }else if (CommonMethod.isEmpty(pwd)||!EdittextUtils.length(pwd)){
            loginView.validationError(mContent.getResources().getString(R.string.password_not_empty));
        }else{
            // Only the hashed password is passed on, and the registration id is read from the
            // stored RegistrationId entry.
            loginModel.doLogin(username, MD5.getMd5Value(pwd), SharedPreferenceUtil.getInstance().getUserSharedPre("RegistrationId"));
        }
    }

    @Override
    public void doSuccess() {
          loginView.loginSuccess();
    }


}
