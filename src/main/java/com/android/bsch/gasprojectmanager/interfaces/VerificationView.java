/*
 * Callback for verification code requests: one method for each kind of code, plus an error method
 * that receives a message ready to show.
 */
package com.android.bsch.gasprojectmanager.interfaces;

import com.android.bsch.gasprojectmanager.model.Verification;

/**
 * 获取验证码的结果回调（VerificationPresenterImpl）。
 */
public interface VerificationView {
    void onPhoneCode(Verification verification);

    void onEmailCode(Verification verification);

    void onVerificationError(String error);
}
