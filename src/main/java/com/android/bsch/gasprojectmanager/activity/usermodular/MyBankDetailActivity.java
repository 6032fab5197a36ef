/*
 * Shows one bank card and drives its unbinding. onInit reads the card data from the launch intent
 * and fills the three text views. A tap on the unbind button calls getAccountCheck, which queries
 * the account asynchronously and may start the unbind check with request code 1. onActivityResult
 * closes this screen when that child returns RESULT_OK. A static instance field exposes the live
 * screen to other code, set in onCreate and cleared in onDestroy.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AccountCheckResponse;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * Shows one bank card passed in through EXTRA_DATA. The unbind button starts an account check,
 * then the pay-password check that unbinds the card; this screen closes once it is unbound.
 */
public class MyBankDetailActivity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bank_image)
    ImageView bankImage;
    @Bind(R.id.unbuind_button)
    Button unbuindButton;
    @Bind(R.id.bank_name)
    TextView bankName;
    @Bind(R.id.bank_type)
    TextView bankType;
    @Bind(R.id.bank_num)
    TextView bankNum;
    /**
     * Parsed from the EXTRA_DATA string in onInit. They stay null when the string is empty or does
     * not split into exactly four parts.
     */
    private String mBankName;
    private String mBankType;
    private String mBankNum;
    private String mBankTrueNum;
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Points at the most recently created screen, or null once that screen is destroyed.
     */
    public static MyBankDetailActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    /**
     * Left empty; the views are filled in onInit instead.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
    }
    
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The check keeps an older screen that is destroyed after a newer one was created from
        // clearing the newer screen's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInit() {
        titleTv.setText("我的银行卡");
        Intent intent = getIntent();
        String send = intent.getStringExtra(EXTRA_DATA);
        if (!TextUtils.isEmpty(send)) {
            // name&type&masked number&full number
            String[] s = send.split("&");
            // Exactly four parts are required. "A&B&C&D" fills all four fields. "A&B&C&" splits
            // into only three parts, because split drops trailing empty strings, so every field
            // stays null.
            if (s.length == 4) {
                mBankName = s[0];
                mBankType = s[1];
                mBankNum = s[2];
                mBankTrueNum=s[3];
            }
        }

        // With null fields the TextViews show empty text, and the unbind flow would pass a null
        // full number.
        bankName.setText(mBankName);
        bankType.setText(mBankType);
        bankNum.setText(mBankNum);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_my_bank_detail;
    }

    @OnClick({R.id.unbuind_button})
    public void OnClick(View view) {
        // The unbind button is the only id handled. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.unbuind_button:
                getAccountCheck();
                break;
        }
    }

    /**
     * Queries the account with the stored token and user id. Only a response with info and a
     * non-empty true name starts AccountCheckForUnBindActivity, carrying the full card number and
     * the ID card.
     */
    private void getAccountCheck() {
        Call<ResultModel<AccountCheckResponse>> call = ApiService.newInstance().getApiInterface().getAccountResult(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<AccountCheckResponse>>(MyBankDetailActivity.this) {
            @Override
            public void onSuccess(ResultModel<AccountCheckResponse> result) {
                // A null info or an empty true name ends the flow silently, with no message and no
                // new screen.
                if (result.getInfo()!=null){
                    String trueName = result.getInfo().getTrue_name();
                    if (!TextUtils.isEmpty(trueName)) {
                        String idCard = result.getInfo().getId_card();
                        Intent intent = new Intent(MyBankDetailActivity.this, AccountCheckForUnBindActivity.class);
                        intent.putExtra("extra_bank_num",mBankTrueNum);
                        intent.putExtra("extra_id_card",idCard);
                        // Only the full card number goes to the check screen. The masked number is
                        // used just for display here.
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is tested, not requestCode, so any child screen that returns RESULT_OK
        // closes this one.
        super.onActivityResult(requestCode, resultCode, data);
        // 解绑成功后这张卡已不存在
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
