/*
 * Runs the flow to recover the wallet payment password. onInit reads the EXTRA_ISCHECK tag and the
 * expected ID number from the intent, and masks the stored phone number for display. When the tag
 * is "check", the user must first match that ID number before the SMS step appears. The code
 * button asks the server for a code and keeps it in mCode. The next button compares the typed code
 * with mCode, then opens WalletSetPassWordActivity2 with extra_flag "reset". mFirstStep tracks
 * which step the next button is on.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 找回支付密码
 */
public class WalletGetBackPwActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Intent key; the value "check" adds the ID-number step before the code step.
     */
    public static final String EXTRA_ISCHECK = "extra_ischeck";
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_view)
    TextView phoneView;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.line_view)
    View lineView;
    @Bind(R.id.id_cardLlayout)
    LinearLayout idCardLlayout;
    @Bind(R.id.id_card_edit)
    EditTextContent idCardEdit;
    @Bind(R.id.notice_view)
    TextView noticeView;
    @Bind(R.id.message_layout)
    LinearLayout messageLayout;
    @Bind(R.id.id_card_image)
    ImageView idCardImage;
    @Bind(R.id.id_card_text_view)
    TextView idCardTextView;
    @Bind(R.id.message_image)
    ImageView messageImage;
    @Bind(R.id.message_text_view)
    TextView messageTextView;

    private String phone = "";
    private String tag = "";

    /**
     * Expected ID number from the caller, compared with the typed one.
     */
    private String mIdCard;
    //判断第几步操作
    private int mFirstStep = 1;

    /**
     * Code returned by the server; it stays null until a request succeeds, which the next button
     * checks.
     */
    private String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //找回密码样式
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        // Constants.time sets the countdown length, and the text shown before it starts is set
        // here.
        registerTimeBt.setTextBefore("获取验证码").setLenght(Constants.time);
        registerTimeBt.setTextColor(getResources().getColor(R.color.blue));
    }

    @Override
    protected void onInit() {
        tag = getIntent().getStringExtra(EXTRA_ISCHECK);
        mIdCard = getIntent().getStringExtra("extra_id_card");
        titleTv.setText("找回支付密码");
        //判断第一步是否为身份证验证
        if ("check".equals(tag)) {
            // In check mode the ID field is shown and the message layout is hidden until the ID
            // step passes.
            idCardLlayout.setVisibility(View.VISIBLE);
            lineView.setBackgroundColor(getResources().getColor(R.color.white));
            idCardEdit.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
        }
        phone = SharedPreferenceUtil.getInstance().getUserSharedPre("phone");
        String showPhone = "";
        if (!TextUtils.isEmpty(phone)) {
            // Only an 11-character number is masked. For 12345678901 the regex keeps the first
            // three and last four digits, giving 123****8901. Any other length leaves showPhone
            // empty, so nothing is displayed.
            if (phone.length() == 11) {
                showPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1" + "" + "****" + "$2");
            }
        }
        phoneView.setText(showPhone);
        registerTimeBt.setOnClickListener(this);
        vehicleInformationBt.setOnClickListener(this);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_wallet_getback_pw;
    }

    //获取验证码的网络请求
    private void getPhone() {
        // Sends the stored phone together with the system type, app version and phone type from
        // VersionCode.
        Call<ResultModel<Verification>> call = ApiService.newInstance().getApiInterface().
                phones(phone, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(
                new OnResponseListener<ResultModel<Verification>>(this) {
                    @Override
                    public void onSuccess(ResultModel<Verification> response) {
                        mCode = response.getInfo().getCode();
                        // The countdown starts only on success, after mCode has been stored.
                        registerTimeBt.stratTime();
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码的时间控件
            case R.id.register_time_bt:
                getPhone();
                break;
            //获取验证码的下一步操作
            case R.id.vehicle_information_bt:
                if ("check".equals(tag)) {
                    // In check mode the first tap validates the ID number and returns without
                    // looking at the code.
                    if (mFirstStep == 1) {
                        String idCard = idCardEdit.getText().toString().trim();
                        // A format check through TextValidate runs before the comparison with the
                        // expected number.
                        if (!TextValidate.ValidateIdNum(idCard)) {
                            ToastUtils.showToastShort(this, "请输入正确的身份证号！");
                            return;
                        }
                        // On a match the ID field hides, the message layout appears and mFirstStep
                        // moves to 2, so the next tap falls through to the code check below.
                        if (idCard.equals(mIdCard)) {
                            lineView.setBackgroundColor(getResources().getColor(R.color.cc));
                            idCardEdit.setVisibility(View.GONE);
                            messageLayout.setVisibility(View.VISIBLE);
                            noticeView.setVisibility(View.GONE);
                            messageTextView.setTextColor(getResources().getColor(R.color.blue));
                            mFirstStep = 2;
                            messageImage.setImageResource(R.mipmap.message_check_blue);
                        } else {
                            ToastUtils.showToastShort(this, "身份证号验证失败，请重试！");
                            return;
                        }
                        // Returning here keeps the same tap from also checking the code.
                        return;
                    }
                }
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastShort(this, "请输入验证码");
                    return;
                }
                // If no code has been fetched yet, mCode is empty and the user is asked to get one
                // first instead of comparing against it.
                if (!TextUtils.isEmpty(mCode)) {
                    if (code.equals(mCode)) {
                        Intent intent = new Intent(this, WalletSetPassWordActivity2.class);
                        intent.putExtra("extra_flag", "reset");
                        startActivity(intent);
                        // Finishing removes this screen, so going back from the password screen
                        // does not return here.
                        finish();
                    } else {
                        ToastUtils.showToastShort(this, "验证码错误");
                    }
                } else {
                    ToastUtils.showToastShort(this, "请先获取验证码");
                }
                break;
        }
    }
}
