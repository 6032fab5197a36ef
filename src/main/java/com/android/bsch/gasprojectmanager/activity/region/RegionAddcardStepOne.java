/*
 * Collects a card holder's name, card number, ID number and reserved phone, and checks them in
 * order. It then makes two chained network calls. First the card is looked up at the data gateway
 * to learn its bank. Only when that lookup's body code is 0 is the card bound through the app's
 * own API, using that bank name. The ID number and phone are read again from their fields at bind
 * time, and a successful bind closes the screen.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.net.juhenet.JuHeApiService;
import com.android.bsch.gasprojectmanager.net.juhenet.JuHeOnResponseListener;
import com.android.bsch.gasprojectmanager.utils.MD5Tools;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.TextValidate;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 区域：添加银行卡。持卡人（NAME 带入）、卡号、身份证号、预留手机号；卡号先到数据网关查所属银行，
 * 再绑定（areaOperator&bindBankCard）。
 */
public class RegionAddcardStepOne extends BaseActivity {

    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.card_number)
    EditText cardNumber;
    @Bind(R.id.cert_id)
    EditText certId;
    @Bind(R.id.mobile)
    EditText mobile;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // Pre-fills the holder name from the NAME extra; the field stays editable, and onClick
        // reads whatever it holds at submit time.
        name.setText(getIntent().getStringExtra("NAME"));
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_addcard_step_one;
    }

    @OnClick(R.id.commit)
    public void onClick(View view) {
        String owner = name.getText().toString().trim();
        String card = cardNumber.getText().toString().trim();
        // Checks run in this order, and only the first failure is toasted. For example, a filled
        // name with an 11-character card number shows only the card error, and the ID and phone
        // are never examined.
        if (TextUtils.isEmpty(owner)) {
            ToastUtils.showToastShort(this, "请输入持卡人姓名！");
        } else if (card.length() < 12) {
            ToastUtils.showToastShort(this, "银行卡号有误！");
        } else if (!TextValidate.ValidateIdNum(certId.getText().toString().trim())) {
            ToastUtils.showToastShort(this, "请输入正确的身份证号！");
        } else if (!TextValidate.ValidatePhone(mobile.getText().toString().trim())) {
            ToastUtils.showToastShort(this, "请输入银行预留的手机号");
        } else {
            searchBank(card, owner);
        }
    }

    //查询银行信息，签名方式同 AddBankCard1Activity
    private void searchBank(final String card, final String owner) {
        // The sign input joins each parameter name with its value, names in alphabetical order,
        // then appends the secret before hashing with MD5. The same card, owner and "true" values
        // are passed to getSechCade1 below.
        String showapi_appid = "YOUR_SHOWAPI_APPID";
        String str = "acct_name" + owner + "acct_pan" + card + "needBelongAreatrue" + "showapi_appid" + showapi_appid;
        String showapi_sign = MD5Tools.MD5(str + "YOUR_SHOWAPI_SECRET");
        Call<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>> call = JuHeApiService.newInstance().getApiInterface()
                .getSechCade1(showapi_appid, showapi_sign, card, owner, "true");
        call.enqueue(new JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>(this) {
            @Override
            public void onSuccess(JuHeResultModel<AddCardTwiceCheckModel.ApiModel> result) {
                // A body code of 0 is taken as a recognised card, and the bank name from getBelong
                // is what bindCard stores. Any other code only toasts the card error.
                if (result.getShowapi_res_body().getCode() == 0) {
                    bindCard(card, result.getShowapi_res_body().getBelong().getBankName(), owner);
                } else {
                    ToastUtils.showToastShort(RegionAddcardStepOne.this, "银行卡号有误！");
                }
            }
        });
    }

    /**
     * Sends the token, app id, card, looked-up bank name and owner, with the ID number and phone
     * re-read from their fields at this moment. It also sends the version triple that every API
     * call here carries. The literal null fills one parameter this screen has no value for.
     */
    private void bindCard(String card, String bankName, String owner) {
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().bindBankCard(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), card, bankName, owner,
                certId.getText().toString().trim(), mobile.getText().toString().trim(), null,
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> result) {
                // The screen finishes only on success, so when the call fails the filled form
                // stays open for another try.
                ToastUtils.showToastShort(RegionAddcardStepOne.this, "绑定成功");
                finish();
            }
        });
    }
}
