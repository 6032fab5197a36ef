/*
 * Resets a password in two steps. First the code button asks the presenter for an SMS code; the
 * presenter answers through onPhoneCode, which stores the code and starts the button's countdown,
 * or through onVerificationError, which shows a toast. Second, the submit button checks the form
 * locally in a fixed order and only then sends the request, with the password sent as an MD5 hash.
 * The one piece of shared state is the code field, which only onPhoneCode sets, so a submit always
 * fails until a code request has succeeded. On success the server's message is shown and the
 * screen closes.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular.forgetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.interfaces.VerificationView;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.UserInfo;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.presenter.VerificationPresenterImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.utils.CommonMethod;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.EdittextUtils;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 忘记密码：手机号获取短信验证码，核对后设置新密码（MD5 后提交）
 */
public class ForgetPasswordActivity extends BaseActivity implements VerificationView {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_edit)
    EditTextContent phoneEdit;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.pad_edit)
    EditTextContent padEdit;
    @Bind(R.id.pad_again_edit)
    EditTextContent padAgainEdit;
    @Bind(R.id.forget_bt)
    Button forgetBt;

    /**
     * Created in onCreateView with this activity as its callback view, so its results come back
     * through the VerificationView methods below.
     */
    VerificationPresenterImpl verificationPresenter;
    /**
     * 服务器发来的验证码，获取成功前为 null
     */
    private String code;

    @Override
    protected int getRootViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        registerTimeBt.setType("forget");
        // The button receives the saved state here and is told about teardown in onDestroy, so
        // these two calls have to stay paired.
        registerTimeBt.onCreate(savedInstanceState);
        // setTextBefore returns the button, so setLenght applies to the same instance and sets the
        // countdown length from Constants.time.
        registerTimeBt.setTextBefore(getString(R.string.user_again_code)).setLenght(Constants.time);
        verificationPresenter = new VerificationPresenterImpl(this, this);
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.forget_title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTimeBt.onDestroy();
    }

    @OnClick({R.id.register_time_bt, R.id.forget_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_time_bt://获取验证码
                // Unlike submit, this path runs no local check on the phone number; the result
                // comes back in onPhoneCode or onVerificationError.
                verificationPresenter.doPhoneCode(phoneEdit.getText().toString().trim());
                break;
            case R.id.forget_bt://提交
                String phone = phoneEdit.getText().toString().trim();
                String verify = codeEdit.getText().toString().trim();
                String pwd = padEdit.getText().toString().trim();
                // The checks run in order and only the first failure is shown. For example, with
                // an empty phone field the user sees only the phone message, even if no code has
                // been requested.
                if (phone.length() == 0) {
                    onVerificationError(getString(R.string.phone_confirm_null));
                } else if (code == null) {
                    onVerificationError(getString(R.string.post_code));
                } else if (verify.length() == 0) {
                    onVerificationError(getString(R.string.code_null));
                } else if (!code.equals(verify)) {
                    onVerificationError(getString(R.string.error_code));
                } else if (CommonMethod.isEmpty(pwd) || !EdittextUtils.length(pwd)) {
                    onVerificationError(getString(R.string.password_not_empty));
                } else if (!pwd.equals(padAgainEdit.getText().toString().trim())) {
                    onVerificationError(getString(R.string.forget_password_differ));
                } else {
                    resetPassword(phone, verify, pwd);
                }
                break;
        }
    }

    private void resetPassword(String phone, String verify, String pwd) {
        // By this point code and verify are equal, so the server receives the same code in two
        // arguments. The password is sent only as its MD5 value, followed by the system type, app
        // version and phone type.
        Call<ResultModel<UserInfo>> call = ApiService.newInstance().getApiInterface().forgetPassword(phone, "", "1", code, verify,
                MD5.getMd5Value(pwd), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // Only onSuccess is overridden; failure handling is left to OnResponseListener, which is
        // given this activity.
        call.enqueue(new OnResponseListener<ResultModel<UserInfo>>(this) {
            @Override
            public void onSuccess(ResultModel<UserInfo> result) {
                ToastUtils.showToastShort(ForgetPasswordActivity.this, result.getMessage());
                // Closing the screen returns the user to the previous one once the reset has
                // succeeded.
                finish();
            }
        });
    }

    @Override
    public void onPhoneCode(Verification verification) {
        // Each successful request replaces the stored code, so a code from an earlier request
        // stops matching.
        code = verification.getCode();
        registerTimeBt.stratTime();
    }

    /**
     * This screen asks only for phone codes, so the email callback does nothing.
     */
    @Override
    public void onEmailCode(Verification verification) {
    }

    @Override
    public void onVerificationError(String error) {
        ToastUtils.showToastShort(this, error);
    }
}
