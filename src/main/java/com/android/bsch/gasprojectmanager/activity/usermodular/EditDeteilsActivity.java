/*
 * Edits one profile value chosen by the intent extra type: "1" is the nickname, "2" the phone
 * number, "3" the email. For phone and email, the send-code button asks VerificationPresenterImpl
 * for a code. The presenter calls back onPhoneCode or onEmailCode, which store the returned code
 * and start the countdown. On confirm, the input is checked against the type and, for phone or
 * email, against that stored code. The result goes back to the caller with result code 1002 and is
 * not saved here.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.interfaces.VerificationView;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.presenter.VerificationPresenterImpl;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

/**
 * 修改昵称、手机号、邮箱
 */

public class EditDeteilsActivity extends BaseActivity implements VerificationView {


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.edit_tv)
    EditTextContent editTv;
    @Bind(R.id.edit_bt)
    Button editBt;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;

    @Bind(R.id.card_view_code)
    CardView cardViewCode;
    @Bind(R.id.edit_code_tv)
    EditTextContent editCodeTv;

    private String type;
    private String nicheng;
    private String code;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // type and nicheng come from the launching intent; nicheng prefills the input and may be
        // null.
        type = getIntent().getStringExtra("type");
        nicheng = getIntent().getStringExtra("nicheng");
        // The countdown button is given the saved state through onCreate here, and this activity's
        // onDestroy calls its onDestroy to match.
        registerTimeBt.setType("deit");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.user_again_code)).setLenght(Constants.time);
        registerTimeBt.setTextColor(getResources().getColor(R.color.user_tv_color));
        verificationPresenter=new VerificationPresenterImpl(this,this);
        editTv.setText(nicheng);

    }

    @Override
    protected void onInit() {
        // Nickname mode hides the code card and limits the input to 10 characters. A type other
        // than "1", "2" or "3" leaves the title unchanged and sets no limit.
        if ("1".equals(type)) {
            titleTv.setText("修改昵称");
            cardViewCode.setVisibility(View.GONE);
            editTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if ("2".equals(type)) {
            titleTv.setText("修改手机号");
        } else if ("3".equals(type)) {
            titleTv.setText("修改邮箱");
        }

    }

    @Override
    protected  void onDestroy()
    {
        super.onDestroy();

        registerTimeBt.onDestroy();

    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_edit_deteils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    VerificationPresenterImpl verificationPresenter;

    @OnClick({R.id.cancle_bt_img ,R.id.edit_bt, R.id.register_time_bt ,R.id.card_view_code })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_bt:

                // The checks run in order and stop at the first failure: empty input for the
                // current type, no code fetched yet, empty code field, then a code mismatch. For
                // example, type "2" with a filled input, a fetched code "1234" and a typed "1243"
                // reaches the mismatch branch. code is not null when that last branch calls
                // equals, because types 2 and 3 with a null code are caught two branches earlier.
                if ("1".equals(type) && editTv.getText().toString().trim().length()==0){
                    onVerificationError(getString(R.string.nick_name_null));
                }else

                if ("2".equals(type)&& editTv.getText().toString().trim().length()==0){
                    onVerificationError(getString(R.string.phone_confirm_null));
                }else if ("3".equals(type)&& editTv.getText().toString().trim().length()==0){
                    onVerificationError(getString(R.string.email_confirm_null));
                }else if (("2".equals(type)||"3".equals(type))&&code==null){
                    onVerificationError(getString(R.string.post_code));
                } else if (("2".equals(type)||"3".equals(type))&&code!=null&&editCodeTv.getText().toString().trim().length()==0){
                    onVerificationError(getString(R.string.code_null));
                }else if (("2".equals(type)||"3".equals(type))&&!code.equals(editCodeTv.getText().toString().trim())){
                    onVerificationError(getString(R.string.error_code));
                }
                else {

                    // The result carries type, the trimmed input, the fetched code and the typed
                    // code, and the caller reads them under result code 1002. In nickname mode
                    // code is null and verify is whatever the hidden code field holds.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("type", type);
                    mIntent.putExtra("edit_string", editTv.getText().toString().trim());
                    mIntent.putExtra("code", code);
                    mIntent.putExtra("verify", editCodeTv.getText().toString().trim());
                    setResult(1002, mIntent);
                    finish();
                }

                break;
            case R.id.register_time_bt:

                // Type "1" sends no request. The countdown starts only when the presenter reports
                // a code, not on this click.
                if ("2".equals(type)){
                    verificationPresenter.doPhoneCode(editTv.getText().toString().trim());

                }else if ("3".equals(type)){
                     verificationPresenter.doEmailCode(editTv.getText().toString().trim());

                }

                break;
            case R.id.cancle_bt_img://取消
                // Only the main input is cleared; the code field and any fetched code are kept.
                editTv.setText("");
                break;
        }
    }


    @Override
    public void onPhoneCode(Verification verification) {
        // A phone reply supplies the code through getCode and an email reply through getContent.
        // Either value becomes the one the confirm check compares against.
        code=verification.getCode();
        registerTimeBt.stratTime();
    }

    @Override
    public void onEmailCode(Verification verification) {
        code=verification.getContent();
        registerTimeBt.stratTime();
    }

    @Override
    public void onVerificationError(String error) {
        ToastUtils.showToastShort(this,error);
    }
}
