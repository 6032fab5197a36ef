/*
 * Runs a withdrawal screen. onInit reads the balances, totals and chosen card from intent extras,
 * shows the amounts with two decimals and calls initEvent, which limits the amount field to two
 * decimal places. Commit checks that a card is chosen, that an amount is typed and that it does
 * not exceed mMaxAmount. When bankInfo is "0", a dialog first collects text in its info field and
 * binds it through bankBinding or bankBinding1, and only on success calls cash. cash posts
 * applyCash and, on success, opens CashSuccess, finishes and posts a notification, while add_card
 * fetches a new card from RegionSelectCardActivity through onActivityResult.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

public class RegionCashActivity extends BaseActivity {

    @Bind(R.id.left_money)
    TextView left_money;
    @Bind(R.id.cash_input)
    EditText cash_input;
    @Bind(R.id.bank_name)
    TextView bank_name;
    @Bind(R.id.txamount)
    TextView txamount;
    @Bind(R.id.leiji_inmoney)
    TextView leiji_inmoney;
    @Bind(R.id.ljtx_money)
    TextView ljtx_money;
    @Bind(R.id.maxleft_money)
    TextView maxleft_money;

    /**
     * onInit turns a missing extra into empty, and commit treats empty as no card chosen.
     */
    String mBankId = "";
    String mBankName;
    String mAmount;
    String mTrueName;
    /**
     * Upper limit checked in commit, the text put in by all_cash, and a value sent to applyCash.
     */
    String mMaxAmount;
    /**
     * The string "0" makes commit show the binding dialog before withdrawing; a card picked in
     * RegionSelectCardActivity replaces it.
     */
    String bankInfo;
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mBankId = getIntent().getStringExtra("BANKID");
        if (mBankId == null) mBankId = "";
        mBankName = getIntent().getStringExtra("BANKNAME");
        mAmount = getIntent().getStringExtra("AMOUNT");
        mTrueName = getIntent().getStringExtra("TRUENAME");
        mMaxAmount = getIntent().getStringExtra("MAXAMOUNT");
        bankInfo = getIntent().getStringExtra("Bank_info");
        String incomeTotal = getIntent().getStringExtra("LEIJISHOURU");
        String tixianing = getIntent().getStringExtra("ZHENGZAITIXIAN");

        String txTotal = getIntent().getStringExtra("LEIJITIXIAN");

        // Each amount extra is parsed and shown with two decimals, e.g. "12.5" becomes "12.50"; a
        // missing extra shows "0.00".
        txamount.setText(tixianing != null ?
                "" + String.format("%.2f", Double.parseDouble(tixianing)) : "0.00");
        leiji_inmoney.setText(incomeTotal != null ? "" + String.format("%.2f", Double.parseDouble(incomeTotal)) : "0.00");
        ljtx_money.setText(txTotal != null ? "" + String.format("%.2f", Double.parseDouble(txTotal)) : "0.00");


        // Shows only the last four characters, e.g. "6222001234" gives "1234". A shorter id is
        // shown whole.
        String subId = mBankId.length() > 4 ? mBankId.substring(mBankId.length() - 4) : mBankId;
        // The label reads name followed by the short id in brackets.
        bank_name.setText(mBankName + "(" + subId + ")");
        left_money.setText(mAmount != null ? "" + String.format("%.2f", Double.parseDouble(mAmount)) : "0.00");
        maxleft_money.setText(mMaxAmount != null ? "" + String.format("%.2f", Double.parseDouble(mMaxAmount)) : "0.00");
        initEvent();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_cash_activity;
    }

    private void initEvent() {
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                // Returns when there is no dot (-1) or the dot is the first character (0), so in
                // those cases the text is not trimmed.
                if (posDot <= 0) return;
                // Worked example: "1.234" has posDot 1 and three digits after it, so the character
                // at index 4, the "4", is deleted to leave "1.23". The deletion edits the Editable
                // and calls this method again, so pasted "1.23456" loses one digit per call until
                // "1.23" remains.
                if (temp.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.add_card, R.id.all_cash, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_card:
                Intent intentCash = new Intent(this, RegionSelectCardActivity.class);
                // Request code 100 is the one onActivityResult checks for the picked card.
                startActivityForResult(intentCash, 100);
                break;
            case R.id.all_cash:
                // Fills in the full limit; the text watcher then trims it to two decimal places.
                cash_input.setText("" + mMaxAmount);
                break;
            case R.id.commit:

                if (TextUtils.isEmpty(mBankId)) {
                    Toast.makeText(this, "请先选择银行卡", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A lone "." passes the isEmpty test but could not be parsed by parseDouble below,
                // so it is rejected here too.
                if (TextUtils.isEmpty(cash_input.getText().toString()) || ".".equals(cash_input.getText().toString())) {
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Double.parseDouble(cash_input.getText().toString()) > Double.parseDouble(mMaxAmount)) {
                    Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // bankInfo "0" means binding information is still needed, so the dialog runs first
                // and calls cash itself on success.
                if (bankInfo.equals("0")){
                    showAddBankInfo();
                } else {
                    cash();
                }
                break;

        }
    }

    private void cash(){
        // Sends the token, user id, card id, name, mMaxAmount, the typed amount and the
        // VersionCode device details in one request.
        Call<ResultModel<Object>> call = ApiService.newInstance()
                .getApiInterface().applyCash(
                        SharedPreferenceUtil.getInstance().getToken(),
                        BaseApplication.getId(), mBankId, mTrueName,
                        mMaxAmount, cash_input.getText().toString(), VersionCode.getsystemtype(),
                        VersionCode.getversion(this),VersionCode.getphonetype());
        // Only success is handled here; other outcomes are left to OnResponseListener, which is
        // given this activity.
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> mDetails) {
                Intent intent = new Intent(RegionCashActivity.this, CashSuccess.class);
                intent.putExtra("CARD_NAME", mBankName);
                intent.putExtra("CARD_NUM", mBankId);
                intent.putExtra("CASH_AMOUNT", cash_input.getText().toString());
                startActivity(intent);
                finish();
                // finish only schedules the close, so this call still runs with the activity as
                // its context.
                sendNotification(mDetails.getMessage());
            }
        });
    }

    /**
     * 提现消息通知栏推送
     */
    private void sendNotification(String msg) {

        NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(NOTIFICATION_SERVICE);
        // setAutoCancel removes the notice when it is tapped, and tapping opens
        // InformationCentreActivity.
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setTicker("您有一条新消息！");
        builder.setContentTitle("提现成功");
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        Intent intent = new Intent(this, InformationCentreActivity.class);
        // FLAG_ONE_SHOT lets this pending intent be used once.
        PendingIntent pendingIntents = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntents);
        // The fixed id 1 means a later withdrawal replaces this notice instead of adding a second
        // one.
        notificationManager.notify(1, builder.build());

    }


    private void showAddBankInfo(){
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        // The dialog is shown before its window gets the custom layout; clearing these two flags
        // lets the EditText in add_bank_info_pop take focus and raise the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.add_bank_info_pop);

        final EditText info = (EditText) window.findViewById(R.id.info);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView agree = (TextView) window.findViewById(R.id.agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Empty text shows a toast and leaves the dialog open for another try.
                if (TextUtils.isEmpty(info.getText().toString())){
                    Toast.makeText(RegionCashActivity.this,"请输入开户行信息",Toast.LENGTH_SHORT).show();
                }else {
                    Call<ResultModel<Object>> call;
                    // Users whose stored ident is city or province bind through bankBinding1 and
                    // everyone else through bankBinding; both calls take the same arguments.
                    if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||
                            "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                        call = ApiService.newInstance().getApiInterface().bankBinding1(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(), mBankId, info.getText().toString(), VersionCode.getsystemtype(),
                                VersionCode.getversion(RegionCashActivity.this),VersionCode.getphonetype());
                    }else {
                        call = ApiService.newInstance().getApiInterface().bankBinding(SharedPreferenceUtil.getInstance().getToken(),
                                BaseApplication.getId(), mBankId, info.getText().toString(), VersionCode.getsystemtype(),
                                VersionCode.getversion(RegionCashActivity.this),VersionCode.getphonetype());
                    }
                    call.enqueue(new OnResponseListener<ResultModel<Object>>(RegionCashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> mDetails) {
                            // The dialog closes and the withdrawal is sent only after binding
                            // succeeds, using the amount still in cash_input.
                            alertDialog.dismiss();
                            cash();
                        }
                    });
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for request 100 replaces the card, its bankInfo and its label. Any
        // other result keeps the current card.
        if (resultCode == 2) {
            if (requestCode == 100) {
                mBankId = data.getStringExtra("BANKID");
                mBankName = data.getStringExtra("BANKNAME");
                bankInfo = data.getStringExtra("bankInfo");
                // The label keeps only the last four characters of the new id, e.g. "AB5678" shows
                // as "(5678)" after the name.
                bank_name.setText(mBankName + "(" + mBankId.substring(mBankId.length() - 4) + ")");
            }
        }
    }


}
