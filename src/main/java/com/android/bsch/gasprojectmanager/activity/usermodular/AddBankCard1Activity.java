/*
 * First step of adding a bank card: reads the cardholder name and card number, checks them locally
 * and asks a remote card-lookup service whether they belong together. On a complete answer it
 * opens AddBankCard2Activity. Callers pass the name, ID card, verification flag, phone and
 * pay-password flag as EXTRA_ extras, and onInit reads them. seachBank passes the last four on
 * untouched, along with the typed name, the card number, and the bank name and card type from the
 * lookup. Clicks arrive through OnClick, where the next button runs the checks before seachBank. A
 * TextWatcher strips spaces from the name as it is typed.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.mallsmodular.shoppingcart.other.JuHeResultModel;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AddCardTwiceCheckModel;
import com.android.bsch.gasprojectmanager.net.juhenet.JuHeApiService;
import com.android.bsch.gasprojectmanager.net.juhenet.JuHeOnResponseListener;
import com.android.bsch.gasprojectmanager.ui.BackButton;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.MD5Tools;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;

import retrofit2.Call;

//添加银行卡
public class AddBankCard1Activity extends BaseActivity {
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.backbutton)
    BackButton backbutton;
    @Bind(R.id.card_owner)
    EditText cardOwner;
    @Bind(R.id.bank_owner_tv)
    TextView bankOwnerTv;
    @Bind(R.id.ques_image_view)
    ImageView quesImageView;
    @Bind(R.id.card_owner_layout)
    LinearLayout cardOwnerLayout;
    @Bind(R.id.card_number)
    EditText cardNumber;
    @Bind(R.id.scan_image_view)
    ImageView scanImageView;
    @Bind(R.id.next_button)
    Button nextButton;
    /**
     * Filled from EXTRA_TRUE_NAME in onInit; getStringExtra returns null when that extra is
     * absent, which replaces the empty default.
     */
    private String trunName = "";
    /**
     * idCard, isCheck, phone and isPayPassword are never used here except to be copied onto the
     * intent for AddBankCard2Activity.
     */
    private String idCard = "";
    private String isCheck;
    private String phone;
    private String isPayPassword;
    /**
     * Set from a successful lookup response just before being forwarded. The local cardName in
     * OnClick is a different variable that holds the typed owner name.
     */
    private String cardType = "";
    private String cardName = "";
    /**
     * Keys read in onInit and reused on the intent for AddBankCard2Activity.
     */
    public static final String EXTRA_TRUE_NAME = "extra_true_name";
    public static final String EXTRA_ID_CARD = "extra_id_card";
    public static final String EXTRA_IS_CHECK = "extra_is_check";
    public static final String EXTRA_PAY_PASSWORD = "extra_pay_password";
    public static final String EXTRA_PHONE = "extra_phone";
    /**
     * Reassigned on every onCreate, so it points at the most recently created screen until that
     * screen is destroyed.
     */
    public static AddBankCard1Activity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the watcher is attached to cardOwner. watcher is a field
        // initializer, so it already exists when onCreate runs.
        ButterKnife.bind(this);
        instance = this;
        cardOwner.addTextChangedListener(watcher);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points here, so destroying an older screen does not
        // wipe a newer screen's reference.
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
        isCheck = getIntent().getStringExtra(EXTRA_IS_CHECK);
        trunName = getIntent().getStringExtra(EXTRA_TRUE_NAME);
        idCard = getIntent().getStringExtra(EXTRA_ID_CARD);
        phone = getIntent().getStringExtra(EXTRA_PHONE);
        isPayPassword = getIntent().getStringExtra(EXTRA_PAY_PASSWORD);

        titleTv.setText("添加银行卡");

        // A supplied true name is shown and locked, so the card can only be added under that name;
        // with no name the user types one.
        if(!TextUtils.isEmpty(trunName)){
            cardOwner.setText(trunName);
            cardOwner.setEnabled(false);
        }else{
            cardOwner.setEnabled(true);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_add_bank_card1;
    }

    @OnClick({R.id.backbutton, R.id.ques_image_view, R.id.scan_image_view, R.id.next_button})
    public void OnClick(View v) {
        // Dispatches on the clicked view's id; the four ids are the ones given click listeners in
        // the binder.
        switch (v.getId()) {
            case R.id.backbutton:
                finish();
                break;
            case R.id.ques_image_view:
                // NoDoubleClickUtils drops a repeated tap, so only one explanation dialog opens.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    CustomDialog builder = new CustomDialog.Builder(this).
                            setTitle("持卡人说明").setMessage("为了资金安全，只能绑定当前持卡人的银行卡 ").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            }).build();
                    builder.show();
                }
                break;
            case R.id.scan_image_view:
                new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("此功能暂未开放").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).build().show();
                break;
            case R.id.next_button:
                //查询银行信息
                String cardNum = cardNumber.getText().toString().trim();
                String cardName = cardOwner.getText().toString().trim();

                // Checks run in order: name present, number present, number at least 12
                // characters. The first failure shows its own dialog and stops. For example, an
                // 11-digit number shows the wrong-number dialog, while a 12-digit number starts
                // the lookup.
                if (!TextUtils.isEmpty(cardOwner.getText().toString().trim())) {

                    if (!TextUtils.isEmpty(cardNum)) {

                        if (cardNum.length() >= 12) {
                            //开始查询
                            seachBank(cardNum,cardName);
                        } else {
                            new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("银行卡号有误！").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).build().show();
                        }

                    } else {
                        new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("请输入银行卡号！").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).build().show();
                    }

                } else {
                    new CustomDialog.Builder(this).setTitle("温馨提示！").setMessage("请输入持卡人姓名！").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).build().show();
                }


                break;
        }
    }

    //查询银行信息
    void seachBank(String cardNum_x, String cardName_y) {
        String showapi_appid = "YOUR_SHOWAPI_APPID";


        String showapi_sign = "";

        //md5值
        String str = "acct_name" + cardName_y + "acct_pan" + cardNum_x + "needBelongAreatrue" + "showapi_appid" + showapi_appid;
        showapi_sign = str + "YOUR_SHOWAPI_SECRET";
        showapi_sign = MD5Tools.MD5(showapi_sign);

        Call<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>> call = JuHeApiService.newInstance().getApiInterface().
                getSechCade1(showapi_appid, showapi_sign, cardNum_x, cardName_y, "true");

        // The lookup runs asynchronously, and the listener is given this activity.
        call.enqueue(new JuHeOnResponseListener<JuHeResultModel<AddCardTwiceCheckModel.ApiModel>>(this) {
            @Override
            public void onSuccess(JuHeResultModel<AddCardTwiceCheckModel.ApiModel> weatherJuHeResultModel) {
                // Accepts the response only when the code is 0 and the bank name, card type and
                // area are all non-empty; area is checked but not forwarded. Any other response
                // shows a not-found toast.
                if (weatherJuHeResultModel.getShowapi_res_body().getCode() == 0 &&
                        !TextUtils.isEmpty(weatherJuHeResultModel.getShowapi_res_body().getBelong().getBankName()) &&
                        !TextUtils.isEmpty(weatherJuHeResultModel.getShowapi_res_body().getBelong().getCardType()) &&
                        !TextUtils.isEmpty(weatherJuHeResultModel.getShowapi_res_body().getBelong().getArea())) {
                    cardType = weatherJuHeResultModel.getShowapi_res_body().getBelong().getCardType();
                    cardName = weatherJuHeResultModel.getShowapi_res_body().getBelong().getBankName();
                    //跳转下一页
                    Intent intent = new Intent(AddBankCard1Activity.this, AddBankCard2Activity.class);
                    // These three keys are string literals, not EXTRA_ constants, so renaming one
                    // means renaming it wherever it is read.
                    intent.putExtra("extra_bank_type", cardType);
                    intent.putExtra("extra_bank_name", cardName);
                    // The number is read again from the input when the response arrives instead of
                    // being taken from cardNum_x, and the owner name is sent untrimmed.
                    intent.putExtra("extra_card_num", cardNumber.getText().toString().trim());
                    intent.putExtra(AddBankCard1Activity.EXTRA_TRUE_NAME, cardOwner.getText().toString());
                    intent.putExtra(AddBankCard1Activity.EXTRA_ID_CARD, idCard);
                    intent.putExtra(AddBankCard1Activity.EXTRA_IS_CHECK, isCheck);
                    intent.putExtra(AddBankCard1Activity.EXTRA_PHONE, phone);
                    intent.putExtra(AddBankCard1Activity.EXTRA_PAY_PASSWORD, isPayPassword);
                    startActivity(intent);
                }else{
                    ToastUtils.showToastShort(AddBankCard1Activity.this,"找不到此卡信息");
                }

            }

            @Override
            protected void dealError(String msg) {
                // Runs the base handling first, then shows the same wrong-number dialog for any
                // error reported here.
                super.dealError(msg);
                new CustomDialog.Builder(AddBankCard1Activity.this).setTitle("温馨提示！").setMessage("银行卡号有误！").setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).build().show();

            }
        });
    }

    // 去掉持卡人姓名中的空格
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every edit passes through splitSpace, with start being the position where the change
        // began.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            splitSpace(s, start, cardOwner);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Public and static so it can be used with any EditText. When the text contains a space, it is
     * split on single spaces and the pieces are joined, so Li Wei becomes LiWei; String.split
     * drops trailing empty pieces, so Li followed by a space becomes Li. setText fires the watcher
     * again, but the new text has no space, so the second pass makes no change. The cursor is then
     * placed at start.
     */
    public static void splitSpace(CharSequence s, int start, EditText editText) {
        if (s.toString().contains(" ")) {// 如果现在是分割后的
            String[] split = s.toString().split(" ");
            String str = "";
            for (int i = 0; i < split.length; i++) {
                str += split[i];
            }
            editText.setText(str);
            editText.setSelection(start);
        }

    }
}
