/*
 * Final step of adding a bank card. The activity reads the holder's details from its launching
 * intent, shows a masked phone number and starts the resend countdown. It then compares the SMS
 * code the user types with the code it holds. A matching code leads to startCompression, which
 * shrinks the optional card photo with Luban and passes it as a multipart part to addBankCard.
 * That method sends the request to one of two endpoints depending on the stored user role.
 * getPhone can replace the held code with a freshly requested one. On success the activity closes
 * itself and both earlier steps through their static instance fields.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.model.Verification;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.ui.EditTextContent;
import com.android.bsch.gasprojectmanager.ui.ForgetTimeButton;
import com.android.bsch.gasprojectmanager.ui.UiButton;
import com.android.bsch.gasprojectmanager.utils.Constants;
import com.android.bsch.gasprojectmanager.utils.MD5;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.android.bsch.gasprojectmanager.utils.luban.Luban;
import com.android.bsch.gasprojectmanager.utils.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 添加银行卡第三步，验证银行卡详细信息
 */
public class AddBankCard3Activity extends BaseActivity {

    public static final String TAG = AddBankCard3Activity.class.getSimpleName();

    /**
     * These intent extra keys must be filled by the launching step. onInit reads every one of
     * them, and any absent key leaves its field null.
     */
    public static final String EXTRA_CODE = "extra_code";//获取的验证码

    public static final String EXTRA_PHONE = "extra_phone";//手机号码

    public static final String EXTRA_BANK_CADR = "extra_bank_card";//银行卡号

    public static final String EXTRA_BANK_TYPE = "extra_bank_type";//银行卡类型

    public static final String EXTRA_PAY_PASSWORD = "extra_pay_password";//支付密码
    public static final String EXTRA_TRUE_NAME = "extra_true_name";//真实姓名

    public static final String EXTRA_ID_CARD = "extra_id_card";//身份证

    public static final String EXTRA_IMAGE_PATH = "extra_image_path";//银行卡路径

    private static int registerType = 3;

    @Bind(R.id.back_button)
    BackButton backButton;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.phone_view)
    TextView phoneView;
    @Bind(R.id.code_edit)
    EditTextContent codeEdit;
    @Bind(R.id.register_time_bt)
    ForgetTimeButton registerTimeBt;
    @Bind(R.id.no_code_view)
    TextView noCodeView;
    @Bind(R.id.vehicle_information_bt)
    UiButton vehicleInformationBt;
    @Bind(R.id.activity_vehicle_information)
    LinearLayout activityVehicleInformation;
    /**
     * Expected SMS code. It first comes from the intent and is then overwritten by each successful
     * getPhone response.
     */
    private String mCode;
    private String mPhone;
    /**
     * Masked phone used in the prompt text and the help dialog. It stays empty unless the phone
     * has exactly 11 characters.
     */
    private String mSPhone = "";
    private String mCardNum;
    /**
     * Masked card tail such as "****5678". It stays null when the card number is missing or
     * shorter than four characters.
     */
    private String mSCardNum;
    private String mBankName;
    private String mPayPassword = "";
    private String mTrueName = "";
    private String mIdCard = "";
    private String mSelectPath;
    /**
     * Multipart image set by the compression callback just before addBankCard runs. It stays null
     * when no image path was passed.
     */
    private MultipartBody.Part part;

    public AddBankCard3Activity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Type and saved state are handed to the button before stratTime starts a countdown of
        // Constants.time with the again-code label. The countdown therefore runs as soon as the
        // screen appears.
        registerTimeBt.setType("regis");
        registerTimeBt.onCreate(savedInstanceState);
        registerTimeBt.setTextBefore(getString(R.string.again_code))
                .setLenght(Constants.time);
        registerTimeBt.stratTime();
    }


    @Override
    protected void onInit() {
        // getStringExtra returns null for any key that was not set. Those nulls flow unchanged
        // into the request built in addBankCard.
        mCode = getIntent().getStringExtra(EXTRA_CODE);
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        mCardNum = getIntent().getStringExtra(EXTRA_BANK_CADR);
        mBankName = getIntent().getStringExtra(EXTRA_BANK_TYPE);
        mIdCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        mPayPassword = getIntent().getStringExtra(EXTRA_PAY_PASSWORD);
        mTrueName = getIntent().getStringExtra(EXTRA_TRUE_NAME);
        mSelectPath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        titleTv.setText("验证银行卡信息");
        // Only 11-character numbers are masked. The regex keeps the first three and last four
        // digits, so "13812345678" becomes "138****5678".
        if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
            mSPhone = mPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        phoneView.setText("请输入手机"
                .concat(mSPhone)
                .concat("收到的短信验证码"));
        // Keeps the last four characters of the card number. For "6222020012345678", substring(12,
        // 16) gives "5678", and mSCardNum becomes "****5678".
        if (!TextUtils.isEmpty(mCardNum) && mCardNum.length() >= 4) {
            mSCardNum = ("****")
                    .concat(mCardNum.substring(mCardNum.length() - 4, mCardNum.length()));
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card3;
    }

    @OnClick({R.id.register_time_bt, R.id.no_code_view, R.id.vehicle_information_bt})
    public void OnClick(View view) {
        // One handler serves three views, and the id of the tapped view picks the case.
        switch (view.getId()) {
            case R.id.no_code_view:
                // The help dialog is skipped when NoDoubleClickUtils reports a double click, so a
                // quick second tap does not open a second dialog.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    new CustomDialog.Builder(this)
                            .setTitle("收不到验证码？")
                            .setMessage("1.请确认" + mSPhone + "是否是" + mBankName + mSCardNum + "尾号银行卡的预留手机号码\n" +
                                    "2.请检查短信是否被手机安全软件拦截\n" +
                                    "3.若手机号已停用，建议换一张卡绑定，或联系" + mBankName + "客服处理\n" +
                                    "4.由于运营商网络原因可能存在延迟,请耐心等待或重新获取\n" +
                                    "5.获取更多帮助，请联系客服"
                            )
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
                }
                break;
            case R.id.register_time_bt:
                // The resend tap only asks the server for a new code. The countdown restarts
                // later, in getPhone's success callback, and not here.
                getPhone();
                break;
            case R.id.vehicle_information_bt:
                // The trimmed input must be non-empty and equal mCode before compression and
                // upload begin. For example, " 1234 " matches a held code of "1234".
                if (!TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                    if (codeEdit.getText().toString().trim().equals(mCode)) {
                        startCompression();
                    } else {
                        ToastUtils.showToastShort(this, "验证码有误");
                    }
                } else {
                    ToastUtils.showToastShort(this, "请输入验证码");
                }
                break;
        }
    }

    void addBankCard() {
        // The list always holds exactly one element, the current value of part.
        List<MultipartBody.Part> fileMap = new ArrayList<>(1);
        fileMap.add(part);
        Call<ResultModel<Object>> call;
        // Users whose stored ident is "city" or "province" go to addBankCard1. Everyone else,
        // including users with no ident, goes to addBankCard. Both calls take the same arguments
        // in the same order.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) || "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))) {
            call = ApiService.newInstance().getApiInterface()
                    .addBankCard1(SharedPreferenceUtil.getInstance().getToken()
                            , BaseApplication.getId()
                            , mCardNum
                            , mBankName
                            , mTrueName
                            , mIdCard
                            , mPhone
                            , TextUtils.isEmpty(mPayPassword) ? mPayPassword : MD5.getMd5Value(mPayPassword)
                            , fileMap
                        ,VersionCode.getsystemtype()
                        ,VersionCode.getversion(this)
                        ,VersionCode.getphonetype()
                    );
        } else {
            call = ApiService.newInstance().getApiInterface()
                    .addBankCard(SharedPreferenceUtil.getInstance().getToken()
                            , BaseApplication.getId()
                            , mCardNum
                            , mBankName
                            , mTrueName
                            , mIdCard
                            , mPhone
                            , TextUtils.isEmpty(mPayPassword) ? mPayPassword : MD5.getMd5Value(mPayPassword)
                            , fileMap
                        ,VersionCode.getsystemtype()
                        ,VersionCode.getversion(this)
                        ,VersionCode.getphonetype()
                    );
        }
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                ToastUtils.showToastShort(AddBankCard3Activity.this,"添加成功");
                // Closes this step and then both earlier steps. This relies on the static instance
                // fields of AddBankCard2Activity and AddBankCard1Activity still being set.
                AddBankCard3Activity.this.finish();
                AddBankCard2Activity.instance.finish();
                AddBankCard1Activity.instance.finish();
            }
        });
    }

    /**
     * Requests a new SMS code for mPhone. On success the returned code replaces mCode, so a
     * previously received code no longer passes the check in OnClick, and the countdown restarts.
     */
    private void getPhone() {
        Call<ResultModel<Verification>> call = ApiService.newInstance().getApiInterface()
                .phones(mPhone
                    ,VersionCode.getsystemtype()
                    ,VersionCode.getversion(this)
                    ,VersionCode.getphonetype()
                );
        call.enqueue(new OnResponseListener<ResultModel<Verification>>(this) {
            @Override
            public void onSuccess(ResultModel<Verification> verificationResultModel) {
                mCode = verificationResultModel.getInfo().getCode();
                registerTimeBt.stratTime();
            }
        });
    }

    private void startCompression() {
        // Without an image path, the upload starts at once with part unchanged. Otherwise Luban
        // compresses the file and the upload starts from its onSuccess callback.
        if (TextUtils.isEmpty(mSelectPath)) {
            addBankCard();
        } else {
            //压缩图片
            Luban.get(this)
                    .putGear(3)
                    .load(new File(mSelectPath))                     //传人要压缩的图片
                    .launch()
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is wrapped as image/png under the form name
                            // "fileName0". part must be assigned before addBankCard reads it.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                            part = MultipartBody.Part.createFormData("fileName0", file.getName(), requestBody);
                            addBankCard();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // When compression fails, only a toast is shown and no upload is made.
                            ToastUtils.showToastShort(
                                    AddBankCard3Activity.this,
                                    getString(R.string.compress_success));
                        }
                    });
        }
    }
}
