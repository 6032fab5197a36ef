/*
 * Checks a phone number or email address, then sends an asynchronous Retrofit request for a
 * verification code and passes the response info to the VerificationView. A failed check goes to
 * onVerificationError with a message from string resources, and no request is sent. A null or
 * empty input gets its own message before the format check runs.
 */
package com.android.bsch.gasprojectmanager.presenter;

import android.content.Context;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.interfaces.VerificationView;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class VerificationPresenterImpl {
    private Context context;
    private VerificationView verificationView;

    public VerificationPresenterImpl(Context context, VerificationView verificationView) {
        this.context = context;
        this.verificationView = verificationView;
    }

    /**
     * 获取手机验证码
     */
    public void doPhoneCode(String phone) {
        if (phone == null || phone.isEmpty()) {
            verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm_null));
            return;
        }
        if (!TextValidate.ValidatePhone(phone) || phone.isEmpty()) {
            verificationView.onVerificationError(context.getResources().getString(R.string.phone_confirm));
            return;
        }
        // Besides the phone number, the request carries the system type, app version and phone
        // type from VersionCode. enqueue runs it off the calling thread, and onSuccess receives
        // the parsed result.
        Call<ResultModel<Verification>> call = ApiService.newInstance().getApiInterface().phones(phone, VersionCode.getsystemtype(), VersionCode.getversion(context), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Verification>>(context) {
            @Override
            public void onSuccess(ResultModel<Verification> result) {
                // Only the info field of the result reaches the view.
                verificationView.onPhoneCode(result.getInfo());
            }
        });
    }

    /**
     * 获取邮箱验证码
     */
    public void doEmailCode(String email) {
        if (email == null || email.isEmpty()) {
            verificationView.onVerificationError(context.getResources().getString(R.string.email_confirm_null));
            return;
        }
        if (!TextValidate.ValidateEmail(email) || email.isEmpty()) {
            verificationView.onVerificationError(context.getResources().getString(R.string.email_confirm));
            return;
        }
        // The email request adds a fixed text argument and an empty string ahead of the same
        // device fields the phone request sends.
        Call<ResultModel<Verification>> call = ApiService.newInstance().getApiInterface().email(email, "晨光", "", VersionCode.getsystemtype(), VersionCode.getversion(context), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Verification>>(context) {
            @Override
            public void onSuccess(ResultModel<Verification> result) {
                verificationView.onEmailCode(result.getInfo());
            }
        });
    }
}
