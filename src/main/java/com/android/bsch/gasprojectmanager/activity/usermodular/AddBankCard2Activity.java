/*
 * Second step of adding a bank card. It shows the bank and the card tail passed from step one, and
 * asks for the reserved phone. When no ID number came in, it also asks for an ID number. It then
 * requests an SMS code for the phone and opens step three. All inputs and the returned code travel
 * to step three as intent extras.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 添加银行卡第二步：填银行预留手机号（没有实名身份证号时也填身份证号），发短信验证码，进第三步
 */
public class AddBankCard2Activity extends BaseActivity {

    @Bind(R.id.bank_view)
    TextView bankView;
    @Bind(R.id.card_view)
    TextView cardView;
    @Bind(R.id.id_card_edit)
    EditText idCardEdit;
    @Bind(R.id.phone_edit)
    EditText phoneEdit;

    /**
     * 第三步成功后关掉这一步
     */
    public static AddBankCard2Activity instance;

    /**
     * Bank name, card number and ID number from step one; mIdCard may arrive empty, in which case
     * onClick fills it from idCardEdit.
     */
    private String mBankName;
    private String mCardNum;
    private String mIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points to this object, so a newer instance that
        // already replaced it keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mBankName = getIntent().getStringExtra("extra_bank_name");
        mCardNum = getIntent().getStringExtra("extra_card_num");
        mIdCard = getIntent().getStringExtra(AddBankCard1Activity.EXTRA_ID_CARD);
        bankView.setText(mBankName + "  " + getIntent().getStringExtra("extra_bank_type"));
        // Only the last four characters of the card number are shown; for "6222021234567890",
        // card_tail is formatted with "7890".
        cardView.setText(getString(R.string.card_tail, mCardNum.substring(mCardNum.length() - 4)));
        // 已实名的身份证号不用再填
        if (!TextUtils.isEmpty(mIdCard)) {
            idCardEdit.setVisibility(View.GONE);
        }
        phoneEdit.setText(getIntent().getStringExtra(AddBankCard1Activity.EXTRA_PHONE));
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card2;
    }

    @OnClick(R.id.next_button)
    public void onClick(View view) {
        // An ID is asked for only when none was passed in. Once a valid one is stored in mIdCard,
        // later taps skip this check and keep the stored value.
        if (TextUtils.isEmpty(mIdCard)) {
            String idCard = idCardEdit.getText().toString().trim();
            if (!TextValidate.ValidateIdNum(idCard)) {
                ToastUtils.showToastShort(this, "请输入正确的身份证号！");
                return;
            }
            mIdCard = idCard;
        }
        final String phone = phoneEdit.getText().toString().trim();
        if (!TextValidate.ValidatePhone(phone)) {
            ToastUtils.showToastShort(this, "请输入银行预留的手机号");
            return;
        }
        // The phones request is sent only after both checks pass, and for the trimmed phone that
        // passed validation.
        Call<ResultModel<Verification>> call = ApiService.newInstance().getApiInterface()
                .phones(phone, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Verification>>(this) {
            @Override
            public void onSuccess(ResultModel<Verification> result) {
                Intent intent = new Intent(AddBankCard2Activity.this, AddBankCard3Activity.class);
                // The code from the reply's info goes to step three, together with the true name
                // forwarded unchanged from this screen's own intent.
                intent.putExtra(AddBankCard3Activity.EXTRA_CODE, result.getInfo().getCode());
                intent.putExtra(AddBankCard3Activity.EXTRA_PHONE, phone);
                intent.putExtra(AddBankCard3Activity.EXTRA_BANK_CADR, mCardNum);
                // 第三步把它当银行名称用（提示文字和 bank_type 字段）
                intent.putExtra(AddBankCard3Activity.EXTRA_BANK_TYPE, mBankName);
                intent.putExtra(AddBankCard3Activity.EXTRA_TRUE_NAME, getIntent().getStringExtra(AddBankCard1Activity.EXTRA_TRUE_NAME));
                intent.putExtra(AddBankCard3Activity.EXTRA_ID_CARD, mIdCard);
                startActivity(intent);
            }
        });
    }
}
