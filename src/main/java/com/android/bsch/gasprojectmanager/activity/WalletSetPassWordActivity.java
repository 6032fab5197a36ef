/*
 * Payment-password settings screen that shows one of two panels, depending on whether a password
 * already exists. With no password, the user requests an SMS code; getPhone fetches it and keeps
 * it in mCode, and the typed code is compared with it before WalletSetPassWordActivity2 opens with
 * extra_flag "first". With a password, the modify and forget entries lead to AccountCheckActivity
 * or WalletGetBackPwActivity. They forward the check marker and ID card when the screen was opened
 * with "check". A static instance reference lets later screens finish this one.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.AccountCheckActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class WalletSetPassWordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.is_first_layout)
    LinearLayout isFirstLayout;//首次设置支付密码
    @Bind(R.id.modify_password)
    TextView modifyPassword;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.exemption_view)
    Switch exemptionView;
    @Bind(R.id.not_first_layout)
    LinearLayout notFirstLayout;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    /*判断是否从点击钱包发现钱包首页进入*/
    private String isCheck;
    private String idCard;
    /**
     * Code returned by the last successful getPhone call. It stays null until then, and the
     * confirm button reports that as no code requested yet.
     */
    private String mCode;
    private String phone;
    public static final String EXTRA_IS_PASSWPRD = "extra_is_passwprd";//判断是否首次设置密码
    public static final String EXTRA_ID_CARD = "extra_id_card";
    public static final String EXTRA_IS_CHECK = "extra_is_check";//判断是否从点击钱包发现钱包进入
    /*实例化*/
    public static WalletSetPassWordActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear only while the reference is still this object, so destroying an older copy does
        // not wipe a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Configures the code button before any click. Its timer (stratTime) is started only from
        // getPhone's success callback.
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.again_code)).setLenght(Constants.time);
    }

    @Override
    protected void onInit() {
        titleTv.setText("支付设置");
        isCheck = getIntent().getStringExtra(EXTRA_IS_CHECK);
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        // Any value other than 1, including a missing extra (default 0), is treated as first-time
        // setup. Only the panel that is shown gets its click listeners.
        if (1 == getIntent().getIntExtra(EXTRA_IS_PASSWPRD, 0)) {//1代表已经设置过密码
            notFirstLayout.setVisibility(View.VISIBLE);
            modifyPassword.setOnClickListener(this);
            forgetPassword.setOnClickListener(this);
            exemptionView.setOnClickListener(this);
            exemptionView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ToastUtils.showToastShort(WalletSetPassWordActivity.this, "此功能暂未开放");
                }
            });
        } else {//首次设置密码
            isFirstLayout.setVisibility(View.VISIBLE);
            registerTimeBt.setOnClickListener(this);
            vehicleInformationBt.setOnClickListener(this);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_set_pass_word;
    }

    /*发送验证码*/
    private void getPhone() {
        // The code goes to the number saved in shared preferences under "phone", not to anything
        // typed on this screen. This local variable shadows the member field of the same name.
        String phone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");
        Call<ResultModel<Verification>> coProudctFromSevice = ApiService.newInstance().getApiInterface().phones(phone, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        coProudctFromSevice.enqueue(new OnResponseListener<ResultModel<Verification>>(this) {
            @Override
            public void onSuccess(ResultModel<Verification> result) {
                // Keeping the server's code here is what lets onClick later compare the typed code
                // on the device.
                mCode = result.getInfo().getCode();
                registerTimeBt.stratTime();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent accountIntent;
        String code;
        switch (v.getId()) {
            case R.id.register_time_bt:
                getPhone();
                break;
            case R.id.vehicle_information_bt:
                // Checks run in order: empty input, then no code fetched yet, then mismatch.
                // Example: mCode "482913" and typed " 482913 " are equal after trim, so the next
                // screen opens; typed "482910" shows the wrong-code toast instead.
                code = codeEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {//验证码不为空
                    if (!TextUtils.isEmpty(mCode)) {//判断是否获取过验证码
                        if (code.equals(mCode)) {
                            Intent intent = new Intent(WalletSetPassWordActivity.this, WalletSetPassWordActivity2.class);
                            intent.putExtra("extra_flag", "first");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToastShort(this, "验证码错误");
                        }
                    } else {
                        ToastUtils.showToastShort(this, "请先获取验证码");
                    }
                } else {
                    ToastUtils.showToastShort(this, "请输入验证码");
                }
                break;
            case R.id.modify_password:
                // extra_flag "1" is always sent to AccountCheckActivity. The check marker and ID
                // card are added only when this screen was opened with "check".
                accountIntent = new Intent(WalletSetPassWordActivity.this, AccountCheckActivity.class);
                accountIntent.putExtra("extra_flag", "1");
                if ("check".equals(isCheck)) {
                    accountIntent.putExtra("extra_ischeck", "check");
                    accountIntent.putExtra("extra_id_card", idCard);
                }
                startActivity(accountIntent);
                break;
            case R.id.forget_password:
                // Without the check marker, the base launch helper opens WalletGetBackPwActivity
                // instead of forwarding the ID card.
                if ("check".equals(isCheck)) {
                    Intent intent = new Intent(WalletSetPassWordActivity.this, WalletGetBackPwActivity.class);
                    intent.putExtra("extra_ischeck", "check");
                    intent.putExtra("extra_id_card", idCard);
                    startActivity(intent);
                } else {
                    launch(WalletGetBackPwActivity.class);
                }
                break;

        }
    }
}
