/*
 * Lets the user withdraw an account balance to a chosen bank card. On every resume, search()
 * fetches the balances and card list, then initControls() rebuilds the card-picker popup around
 * the shared mCardList. Picking a card fills mCardNum, userName and bankInfo, which the commit
 * handler checks. A card whose bankInfo is "0" first goes through showAddBankInfo() to bind branch
 * details. cash() then submits the request, opens CashSuccess, closes this screen and posts a
 * notification. Each network call picks its "1"-suffixed endpoint when the stored "ident"
 * preference is "city" or "province", and the plain endpoint otherwise.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.ContactusDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.Numberactivity;
import com.android.bsch.gasprojectmanager.adapter.CardAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CardListModel;
import com.android.bsch.gasprojectmanager.model.IncomeAcountModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.AllListView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CashActivity extends BaseActivity {

    /**
     * Created again by each successful search(), so it is null until the first card list arrives.
     */
    private AllListView listView;
    /**
     * Stays null until search() succeeds once; the add_card click checks for that before showing
     * it.
     */
    private PopupWindow mPopupWindow;
    private TextView card,left_money,maxleft_money,txingacount,leiji_inmoney,ljtx_money,quest_txt;
    private TextView name;
    private EditText cash_input;
    /**
     * Bank id of the selected card; empty or null means no card has been chosen yet, and commit
     * rejects the request.
     */
    private String mCardNum;

    /**
     * Starts as an empty model, so every balance getter returns null and onInit shows "0.00" until
     * real data replaces it.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();
    /**
     * One list instance for the whole activity: search() clears and refills it, and the adapter
     * and the item-click handler both index into it.
     */
    List<CardListModel> mCardList = new ArrayList<>();
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    /**
     * Toggled by the agreement row and by the agree/disagree buttons of dialogAgreement; in this
     * class it only drives which checkbox image is shown.
     */
    private boolean idAgreement = false;
    /**
     * Read once when the activity is constructed; "business" selects which rules screen and rules
     * text are shown.
     */
    String mUserType = SharedPreferenceUtil.getInstance().getUserSharedPre("type");
    String userName;
    /**
     * Copied from the selected card; the value "0" makes commit ask for branch details before
     * withdrawing, and a successful binding overwrites it with the typed text.
     */
    String bankInfo;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Replaces the default model with the "MODEL" extra when the caller sent one. The balance
        // labels read from this object; search() keeps it current for the amount check.
        if (getIntent().getSerializableExtra("MODEL") != null) {
            mModel = (IncomeAcountModel) getIntent().getSerializableExtra("MODEL");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after adding a card in
        // AddBankCard1Activity, so the list and balances are fetched again.
        search();
    }

    private void search() {
        Call<ResultModel<IncomeAcountModel>> call;
        // The user's "ident" decides the endpoint: "city" or "province" users call myCash1, and
        // all others call myCash with the same arguments.
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            call =ApiService.newInstance().getApiInterface().myCash1(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        }else {
            call =ApiService.newInstance().getApiInterface().myCash(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        }
         call.enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(this) {
             @Override
             public void onSuccess(ResultModel<IncomeAcountModel> mDetails) {
                 // The list is refilled in place because the adapter built in initControls holds
                 // this same list instance.
                 mModel = mDetails.getInfo();
                 if (mCardList.size()>0){
                     mCardList.clear();
                 }
                 mCardList.addAll(mDetails.getInfo().getBankLists());
                 // Rebuilds the popup and its adapter on each success, so a popup from an earlier
                 // load is replaced rather than updated.
                 initControls();
             }

             @Override
             protected void dealError(ResultModel<IncomeAcountModel> incomeAcountModelResultModel) {
                 super.dealError(incomeAcountModelResultModel);
             }
         });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.cash;
    }


    @Override
    protected void onInit() {
        // The views are looked up here before any click handler or network callback can touch
        // them.
        name = (TextView) findViewById(R.id.name);
        card = (TextView) findViewById(R.id.card);
        left_money = (TextView) findViewById(R.id.left_money);
        maxleft_money = (TextView) findViewById(R.id.maxleft_money);
        txingacount = (TextView) findViewById(R.id.txingacount);
        leiji_inmoney = (TextView) findViewById(R.id.leiji_inmoney);
        ljtx_money = (TextView) findViewById(R.id.ljtx_money);

        // Each amount arrives as a string and is shown with two decimals, e.g. "1234.5" becomes
        // "1234.50". A null value shows "0.00", while a non-numeric string would throw from
        // parseDouble.
        maxleft_money.setText(mModel.getMax_amount()!=null?""+String.format("%.2f",Double.parseDouble(mModel.getMax_amount())):"0.00");
        txingacount.setText(mModel.getWithdrawing()!=null?""+String.format("%.2f",Double.parseDouble(mModel.getWithdrawing())):"0.00");
        leiji_inmoney.setText(mModel.getTotal_earnings()!=null?""+String.format("%.2f",Double.parseDouble(mModel.getTotal_earnings())):"0.00");
        ljtx_money.setText(mModel.getWithdrawn()!=null?""+String.format("%.2f",Double.parseDouble(mModel.getWithdrawn())):"0.00");
        left_money.setText(mModel.getAmount()!=null?""+String.format("%.2f",Double.parseDouble(mModel.getAmount())):"0.00");
        cash_input = (EditText) findViewById(R.id.cash_input);
        quest_txt = (TextView) findViewById(R.id.quest_txt);
        // The two-decimal limit on the amount field has to be installed after cash_input is looked
        // up.
        initEvent();
    }

    private void initEvent() {
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the amount to two decimal places by removing one character right after
                // the second decimal digit.
                String temp = s.toString();
                // 保留两位小数
                int posDot = temp.indexOf(".");
                // A value of -1 means there is no dot and 0 means a leading dot; both are left
                // unchanged.
                if (posDot <= 0)
                    return;
                if (temp.length() - posDot - 1 > 2) {
                    // For "12.345" posDot is 2 and the decimal count is 6-2-1=3, so delete(5,6)
                    // removes the "5" and leaves "12.34". Editing s re-enters this watcher, so a
                    // longer paste like "1.23456" is trimmed one character per pass down to
                    // "1.23".
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    private void initControls() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The screen height is read here but not used in this method.
        int height = wm.getDefaultDisplay().getHeight();// 获取屏幕高度
        View view = LayoutInflater.from(CashActivity.this).inflate(R.layout.search_stock_pop, null);
        // The adapter wraps mCardList itself, so indexes in the click handler match what the list
        // shows.
        CardAdapter adapter = new CardAdapter(CashActivity.this, mCardList);

        listView = (AllListView) view.findViewById(R.id.listview);
        LinearLayout close = (LinearLayout) view.findViewById(R.id.close);
        TextView add_card = (TextView) view.findViewById(R.id.add_card);
        listView.setAdapter(adapter);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.update();
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // A background drawable is set, together with outside-touchable and focusable, so a touch
        // outside or the back key can dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // Stores the tapped card's fields for later use: commit checks mCardNum and
                // bankInfo, and cash() sends mCardNum and userName.
                name.setText(mCardList.get(position).getBank_name());
                mCardNum = mCardList.get(position).getBankId();
                userName = mCardList.get(position).getName();
                bankInfo = mCardList.get(position).getBank_info();
                card.setText(mCardNum);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        add_card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(CashActivity.this, AddBankCard1Activity.class);
                // These extras configure AddBankCard1Activity for this flow and pass the account
                // holder's true name from the loaded model. The new card shows up when onResume
                // runs search() again.
                intent.putExtra("extra_is_check","noCheck");
                intent.putExtra("extra_pay_password","2");
                intent.putExtra("extra_true_name",mModel.getTrue_name());
                startActivity(intent);

            }
        });
    }

    @OnClick({R.id.back, R.id.commit, R.id.agreement_linear, R.id.add_card,R.id.quest_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // The checks run in order and stop at the first failure: empty or lone "." input,
                // amount above the balance, no card, and then a card with no bank info.
                if (TextUtils.isEmpty(cash_input.getText().toString()) || ".".equals(cash_input.getText().toString())) {
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(cash_input.getText().toString()) > Double.parseDouble(mModel.getAmount() != null ? mModel.getAmount() : "0")) {
                    Toast.makeText(this, "输入金额大于可提现金额", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mCardNum)) {
                    Toast.makeText(this, "请选择提现银行卡", Toast.LENGTH_SHORT).show();
                }else if (bankInfo.equals("0")){
                    showAddBankInfo();
                } else {
                    cash();

                }

                break;
            case R.id.agreement_linear:
                // Flips the checkbox state and its image, then always opens the withdrawal rules
                // page whichever way it was flipped.
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                } else if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
                Intent intent = new Intent(this, ContactusDetailsActivity.class);
                intent.putExtra("FLAG", "txguize");
                startActivity(intent);
                break;
            case R.id.add_card:
                // The popup exists only after search() has succeeded once; the isShowing check
                // prevents showing it a second time.
                if (mPopupWindow != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.quest_txt:
                // Business users get the rules on Numberactivity; everyone else gets them on
                // ContactusDetailsActivity. Both receive the same "txguize" flag.
                if ("business".equals(mUserType)) {
                    Intent intent1 = new Intent(this, Numberactivity.class);
                    intent1.putExtra("FLAG", "txguize");
                    startActivity(intent1);
                } else {
                Intent intent2 = new Intent(this, ContactusDetailsActivity.class);
                intent2.putExtra("FLAG", "txguize");
                startActivity(intent2);
                }
                break;
        }
    }

    private void showAddBankInfo() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        // An AlertDialog window normally blocks the soft keyboard; clearing these two flags lets
        // the EditText in the custom layout receive input. The dialog must be shown before
        // getWindow() content is replaced.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.add_bank_info_pop);
        final EditText info = (EditText) window.findViewById(R.id.info);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView agree = (TextView) window.findViewById(R.id.agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank branch details are refused with a toast and the dialog stays open.
                if (TextUtils.isEmpty(info.getText().toString())){
                    Toast.makeText(CashActivity.this,"请输入开户行信息",Toast.LENGTH_SHORT).show();
                }else {
                    Call<ResultModel<Object>> call;
                    // Binds the typed branch details to the selected card, choosing the endpoint
                    // by "ident" in the same way as search().
                    if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                        call =ApiService.newInstance().getApiInterface().bankBinding1(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),mCardNum,info.getText().toString(),VersionCode.getsystemtype(),VersionCode.getversion(CashActivity.this),VersionCode.getphonetype());
                    }else {
                        call =ApiService.newInstance().getApiInterface().bankBinding(SharedPreferenceUtil.getInstance().getToken(),BaseApplication.getId(),mCardNum,info.getText().toString(),VersionCode.getsystemtype(),VersionCode.getversion(CashActivity.this),VersionCode.getphonetype());
                    }
                    call.enqueue(new OnResponseListener<ResultModel<Object>>(CashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> mDetails) {
                            // Remembering the entered text means a later commit in this session no
                            // longer sees "0" and skips this dialog.
                            bankInfo = info.getText().toString();
                            alertDialog.dismiss();
                            // The withdrawal is submitted only after the binding call succeeds.
                            cash();
                        }
                    });
                }
            }
        });
    }

    private void cash() {
        Call<ResultModel<Object>> call;
        if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))||"province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
            // Sends the selected card, the card holder's name, the current balance from mModel and
            // the typed amount.
            call = ApiService.newInstance().getApiInterface().applyCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mCardNum, userName, mModel.getAmount(), cash_input.getText().toString(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        }else {
            call = ApiService.newInstance().getApiInterface().applyCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), mCardNum, userName, mModel.getAmount(), cash_input.getText().toString(),VersionCode.getsystemtype(),VersionCode.getversion(this),VersionCode.getphonetype());
        }
        call.enqueue(new OnResponseListener<ResultModel<Object>>(this) {
            @Override
            public void onSuccess(ResultModel<Object> mDetails) {
                Intent intent = new Intent(CashActivity.this, CashSuccess.class);
                // The success screen gets the bank name, card id and requested amount as extras,
                // read from the views and fields before finish().
                intent.putExtra("CARD_NAME", name.getText().toString());
                intent.putExtra("CARD_NUM", mCardNum);
                intent.putExtra("CASH_AMOUNT", cash_input.getText().toString());
                startActivity(intent);
                finish();
                // The server's message becomes the notification text, posted after this activity
                // has been told to finish.
                sendNotification(mDetails.getMessage());
            }
        });
    }

    private void sendNotification(String msg){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setTicker("您有一条新消息！");
        builder.setContentTitle("提现成功");
        builder.setContentText(msg);
        builder.setAutoCancel(true);
        Intent intent = new Intent(this,InformationCentreActivity.class);
        // FLAG_ONE_SHOT makes the tap intent usable only once. Opening InformationCentreActivity
        // from the notification also clears it, because auto-cancel is set.
        PendingIntent pendingIntents = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntents);
        // The fixed id 1 means a newer withdrawal notification replaces an earlier one instead of
        // stacking.
        notificationManager.notify(1,builder.build());
    }

    private void dialogAgreement(){
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dilog_xml);
        TextView title_tv = (TextView) window.findViewById(R.id.title_tv);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView rool_txt = (TextView) window.findViewById(R.id.rool_txt);
        TextView agree = (TextView) window.findViewById(R.id.agree);
        // The title and rules text depend on the user type, with one set for "business" users and
        // another for everyone else.
        if ("business".equals(mUserType)){
            title_tv.setText("联盟服务商提现说明");

            rool_txt.setText("1、云途爱车联盟俱乐部平台提供结算服务，实行每笔订单结算，24小时提现制度。\n" +
                    "2、联盟服务商可在每月25日之前，24小时对账户金额进行提现，通过向平台提出提现申请，经系统审核成功之后，平台管理员将于结算银行规定的时间内完成向联盟服务商账户的资金划转，并通过结算银行为联盟服务商建立数据对账制度。\n" +
                    "3、具体提现操作：\n" +
                    "绑定企业对公账户\n" +
                    "初次进行提现的联盟服务商在操作时需绑定建设银行对公账户，否则无法进行提现。\n" +
                    "填写对公账户\n" +
                    "联盟服务商输入所需信息，系统将向您的手机发送一个验证码，填写收到的验证码，点击提交信息，通过则自动显示绑定成功（显示绑定的账户）。\n" +
                    "选择提现账户\n" +
                    "选择提现的账户，输入提现金额，点击确定提现。\n" +
                    "4、提现手续费：\n" +
                    "联盟服务商为云途会员提供的车检、产品配送、更换润滑油服务所产生的收益提现，手续费由云途承担。\n" +
                    "联盟服务商在云途平台售卖商品的收益提现，则需扣除5%的手续费，由联盟服务商承担。\n" +
                    "联盟服务商在云途平台售卖服务的收益提现，则需扣除4%的手续费，由联盟服务商承担。\n" +
                    "5、提现到账时间：\n" +
                    "账户提现申请，正常情况下云途会在收到的一个小时内来处理，申请信息核对无误，建行打款到账时间一个工作日内。\n" +
                    "节假日则延迟。\n" +
                    "云途工作日：周一至周五，9:30-17:30。");
        }else {
            title_tv.setText("公益使者提现规则");
            rool_txt.setText("当会员数＜100名\n" +
                    "1、线上申请提现；\n" +
                    "2、可在每月最迟20日之前申请提现1次（节假日暂不受理），审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；\n" +
                    "3、每月仅可申请提现1次；\n" +
                    "4、若当月未申请提现，则须至次月的提现申请期方可申请提现\n" +
                    "\n" +
                    "当会员数≥100名\n" +
                    "\n" +
                    "1、线上申请提现；\n" +
                    "2、每月最迟在24日及以前（节假日暂不受理），随时可以申请提现，不限时间和次数\n" +
                    "3、提现申请审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；");
        }

        // Agreeing closes the dialog and sets the agreement flag and checked image only if they
        // were not set already.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (!idAgreement) {
                    idAgreement = true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                }
            }
        });
        // Disagreeing closes the dialog and clears the flag and image only if they were set, so
        // neither button ever toggles the state back.
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (idAgreement) {
                    idAgreement = false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
            }
        });
    }

}
