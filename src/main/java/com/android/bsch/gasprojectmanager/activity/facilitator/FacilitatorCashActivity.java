/*
 * Lets a user withdraw earnings to a bank card. search() fetches the balance figures and card list
 * for the current account type ("1" or "2", switched by two tabs), fills the summary views and
 * rebuilds the card-picker popup. It runs from onInit and again in onResume. Picking a card in the
 * popup sets mCardNum, userName and bankInfo, which the commit branch of onClick checks before
 * calling cash(); when bankInfo is "0" it goes through showAddBankInfo first. A successful cash()
 * opens CashSuccess, finishes this screen and posts a system notification.
 */
package com.android.bsch.gasprojectmanager.activity.facilitator;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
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
import com.android.bsch.gasprojectmanager.activity.usermodular.AddBankCard1Activity;
import com.android.bsch.gasprojectmanager.activity.usermodular.CashSuccess;
import com.android.bsch.gasprojectmanager.activity.usermodular.InformationCentreActivity;
import com.android.bsch.gasprojectmanager.adapter.CardAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CardListModel;
import com.android.bsch.gasprojectmanager.model.IncomeAcountModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.AllListView;
import com.android.bsch.gasprojectmanager.ui.CustomDialog;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FacilitatorCashActivity extends BaseActivity {
    @Bind(R.id.agreement_img)
    ImageView agreementImg;
    @Bind(R.id.lefttxt)
    TextView lefttxt;
    @Bind(R.id.leftline)
    View leftline;
    @Bind(R.id.righttxt)
    TextView righttxt;
    @Bind(R.id.rightline)
    View rightline;
    @Bind(R.id.maxleft)
    TextView maxleft;
    @Bind(R.id.maxleft_money)
    TextView maxleft_moneyview;
    /**
     * Same view as the bound maxleft_moneyview, fetched again in onInit; search() writes the
     * maximum amount through this reference.
     */
    private TextView maxleft_money;
    private TextView name;
    private PopupWindow popupWindow;
    private AllListView listView;
    private TextView card;
    private TextView left_money;
    private EditText cash_input;
    private TextView txingacount;
    private TextView leiji_inmoney;
    private TextView ljtx_money;
    /**
     * Replaced by each successful search(); cash() sends its amount and the add-card flow reads
     * its true name.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();
    /**
     * Also held by the CardAdapter built in initControls, and popup positions index into it, so it
     * is refilled in place rather than reassigned.
     */
    List<CardListModel> mCardList = new ArrayList<>();
    private TextView quest_txt;
    /**
     * Id of the card picked in the popup; null or empty makes the commit branch show a prompt
     * instead of withdrawing.
     */
    private String mCardNum;
    /**
     * Bank-info flag of the picked card; "0" makes commit ask for branch details through
     * showAddBankInfo before withdrawing.
     */
    String bankInfo;
    /**
     * Mirrors the checked or unchecked image shown in agreementImg.
     */
    private boolean idAgreement=false;

    /**
     * Account kind sent to myCash2 and applyCash3: "1" for the left tab, which is the default, and
     * "2" for the right tab.
     */
    String type="1";
    /**
     * Read once when the activity object is created; "business" decides which rules screen
     * quest_txt opens.
     */
    String mUserType =SharedPreferenceUtil.getInstance().getUserSharedPre("type");

    @Override
    public void onCreateView(Bundle savedInstanceState){

    }
    @Override
    protected void onResume() {
        // Refetches whenever the screen comes back, for example after AddBankCard1Activity, so a
        // newly added card appears in the picker.
        super.onResume();
        search();
    }

    private void search(){
        // The request carries the token, user id, current type and device and version info; the
        // result arrives in the OnResponseListener callbacks below.
        Call<ResultModel<IncomeAcountModel>> call = ApiService.newInstance().getApiInterface().myCash2(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),type,
                VersionCode.getsystemtype(),
                VersionCode.getversion(FacilitatorCashActivity.this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(FacilitatorCashActivity.this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> mDetails) {
                mModel=mDetails.getInfo();
                // Each amount arrives as a string and is shown with two decimals: "12.5" becomes
                // "12.50", and a null field shows "0.00".
                maxleft_money.setText((mModel.getMax_amount()!=null)?String.format("%.2f",Double.parseDouble(mModel.getMax_amount())):"0.00");
                txingacount.setText((mModel.getWithdrawing()!=null)?String.format("%.2f",Double.parseDouble(mModel.getWithdrawing())):"0.00");
                leiji_inmoney.setText((mModel.getTotal_earnings()!=null)?String.format("%.2f",Double.parseDouble(mModel.getTotal_earnings())):"0.00");
                ljtx_money.setText((mModel.getWithdrawn()!=null)?String.format("%.2f",Double.parseDouble(mModel.getWithdrawn())):"0.00");
                left_money.setText((mModel.getAmount()!=null)?String.format("%.2f",Double.parseDouble(mModel.getAmount())):"0.00");
                // The list is refilled in place so the adapter, which holds this same list, shows
                // the new cards; clearing also drops cards of the previous tab.
                if (mCardList.size()>0){
                    mCardList.clear();
                }
                mCardList.addAll(mDetails.getInfo().getBankLists());
                // Rebuilds the popup and a new adapter on every response, so the picker matches
                // the current type.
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
        return R.layout.facilitator_cash;
    }

    @Override
    protected void onInit() {
        name=(TextView)findViewById(R.id.name);
        card=(TextView)findViewById(R.id.card);
        left_money=(TextView)findViewById(R.id.left_money);
        maxleft_money=(TextView)findViewById(R.id.maxleft_money);
        txingacount =(TextView)findViewById(R.id.txingacount);
        leiji_inmoney=(TextView)findViewById(R.id.leiji_inmoney);
        ljtx_money=(TextView)findViewById(R.id.ljtx_money);
        // The first fetch starts here; its response writes only into views already looked up
        // above.
        search();
        cash_input=(EditText)findViewById(R.id.cash_input);
        quest_txt=(TextView)findViewById(R.id.quest_txt);
        initEvent();

    }
    /**
     * Limits the typed withdrawal amount to two decimal places.
     */
    private void initEvent() {
        cash_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // 最多保留两位小数
                String temp = edt.toString();
                int posDot=0;
                posDot = temp.indexOf(".");
                // No dot, or a dot as the first character, leaves the text as is; ".123" is
                // therefore not trimmed.
                if (posDot<=0) return;
                // Digits after the dot equal length minus posDot minus 1. For "12.345", posDot is
                // 2 and the length is 6, giving 3, which is more than 2, so delete(5, 6) removes
                // the third decimal and leaves "12.34".
                if (temp.length()-posDot-1>2)
                {
                    // Only one character goes per pass, but changing the Editable runs
                    // afterTextChanged again. A pasted "1.23456" is therefore cut one digit at a
                    // time until it reads "1.23".
                    edt.delete(posDot+3, posDot+4);
                }
            }
        });
    }

    /**
     * Builds a new bottom popup listing mCardList. The add_card case in onClick shows it, so the
     * picker exists only after the first successful search().
     */
    private void initControls() {
        final WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getHeight();
        final View view = LayoutInflater.from(this).inflate(R.layout.search_stock_pop, null);
        final CardAdapter adapter = new CardAdapter(this, mCardList);
        listView = (AllListView) view.findViewById(R.id.listview);
        LinearLayout close = (LinearLayout) view.findViewById(R.id.close);//取消
        TextView add_card = (TextView) view.findViewById(R.id.add_card);//添加新卡
        listView.setAdapter(adapter);
        // Full screen width, with height fitted to the list.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background, together with outside touch and focus, lets a tap outside the popup or the
        // back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is a position in mCardList. The card's id, holder name and bank-info flag are
                // kept for commit and cash(), and the form shows the bank name and card id.
                popupWindow.dismiss();
                name.setText(mCardList.get(i).getBank_name());
                mCardNum=mCardList.get(i).getBankId();
                userName=mCardList.get(i).getName();
                bankInfo=mCardList.get(i).getBank_info();
                card.setText(mCardNum);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AddBankCard1Activity with the real name from the last response; on return,
                // onResume refetches the card list.
                popupWindow.dismiss();
                Intent intent=new Intent(FacilitatorCashActivity.this,AddBankCard1Activity.class);
                intent.putExtra("extra_is_check", "noCheck");
                intent.putExtra("extra_pay_password", "2");
                intent.putExtra("extra_true_name",mModel.getTrue_name());

                startActivity(intent);
            }
        });


    }

    /**
     * Holder name of the picked card, passed to applyCash3; it is reset together with mCardNum on
     * a tab switch.
     */
    String userName;
    /**
     * All seven ids listed here reach this method through the generated binder; the switch
     * separates them by view id.
     */
    @OnClick({R.id.quest_txt, R.id.back,R.id.add_card,R.id.commit,R.id.agreement_linear,R.id.leftly,R.id.rightly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.agreement_linear:
                // Flips the flag and checkbox image, then always opens the rules screen as well.
                if (!idAgreement){
                    idAgreement=true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                }else if (idAgreement){
                    idAgreement=false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
                Intent intent=new Intent(FacilitatorCashActivity.this,ContactusDetailsActivity.class);
                intent.putExtra("FLAG","txguize");
                startActivity(intent);
                break;
            case R.id.quest_txt:
                // Business users get Numberactivity and everyone else gets
                // ContactusDetailsActivity, both with the same FLAG extra.
                if ("business".equals(mUserType)) {
                    Intent intent2=new Intent(FacilitatorCashActivity.this,Numberactivity.class);
                    intent2.putExtra("FLAG","txguize");
                    startActivity(intent2);
                } else {
                    Intent intent1=new Intent(FacilitatorCashActivity.this,ContactusDetailsActivity.class);
                    intent1.putExtra("FLAG","txguize");
                    startActivity(intent1);
                }
                break;

            case R.id.back:
                finish();
                break;
            case R.id.add_card:
                // popupWindow stays null until the first search() succeeds, so a tap before then
                // does nothing; the isShowing check keeps the popup from being shown twice.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.commit:
                //提现
                if (TextUtils.isEmpty(cash_input.getText().toString())){
                    new CustomDialog.Builder(FacilitatorCashActivity.this).setTitle("温馨提示！")
                            .setMessage("请输入提现金额")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;
                }
                if (TextUtils.isEmpty(mCardNum)){
                    new CustomDialog.Builder(FacilitatorCashActivity.this).setTitle("温馨提示！")
                            .setMessage("请选择提现银行卡")
                            .setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,int which) {
                                    dialog.dismiss();
                                }
                            }).build().show();
                    return;
                }
                // A card whose flag is "0" needs branch details first; showAddBankInfo calls
                // cash() itself once binding succeeds.
                if (bankInfo.equals("0")){
                    showAddBankInfo();
                    return;
                }
                cash();
                break;
            case R.id.leftly:
                // A tab switch drops the picked card, because the list is refetched for the new
                // type and its positions change.
                type="1";
                mCardNum=null;
                userName=null;
                bankInfo=null;
                search();
                lefttxt.setTextColor(getResources().getColor(R.color.login_text));
                righttxt.setTextColor(getResources().getColor(R.color.white));
                leftline.setVisibility(View.VISIBLE);
                rightline.setVisibility(View.INVISIBLE);
                // The maximum-withdrawal line is shown only for type "1".
                maxleft.setVisibility(View.VISIBLE);
                maxleft_moneyview.setVisibility(View.VISIBLE);
                break;
            case R.id.rightly:
                type="2";
                mCardNum=null;
                userName=null;
                bankInfo=null;
                search();
                lefttxt.setTextColor(getResources().getColor(R.color.white));
                righttxt.setTextColor(getResources().getColor(R.color.login_text));
                leftline.setVisibility(View.INVISIBLE);
                rightline.setVisibility(View.VISIBLE);
                // GONE hides the maximum-withdrawal line for type "2" and also frees the space it
                // took.
                maxleft.setVisibility(View.GONE);
                maxleft_moneyview.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Shows a form for the picked card's bank branch, sends it to the server, and then withdraws.
     */
    private void showAddBankInfo() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        // An AlertDialog built without an EditText keeps flags that block the soft keyboard;
        // clearing them lets the info field take input.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        Window window = alertDialog.getWindow();
        // The content is set after show(), replacing the dialog's default layout.
        window.setContentView(R.layout.add_bank_info_pop);
        final EditText info = (EditText) window.findViewById(R.id.info);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView agree = (TextView) window.findViewById(R.id.agree);

        //取消绑定银行卡
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        //添加银行卡开户行信息
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(info.getText().toString())) {
                    Toast.makeText(FacilitatorCashActivity.this,"请输入开户行信息",Toast.LENGTH_SHORT).show();
                } else {
                    // 判断身份
                    Call<ResultModel<Object>> call;
                    // An ident of "city" or "province" uses bankBinding1; any other value,
                    // including none, uses bankBinding. Both calls get the same arguments.
                    if ("city".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident")) ||
                            "province".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("ident"))){
                        call = ApiService.newInstance().getApiInterface()
                                .bankBinding1(SharedPreferenceUtil.getInstance().getToken(),
                                        BaseApplication.getId(),
                                        mCardNum,
                                        info.getText().toString(),
                                        VersionCode.getsystemtype(),
                                        VersionCode.getversion(FacilitatorCashActivity.this),
                                        VersionCode.getphonetype());
                    }
                    else {
                        call = ApiService.newInstance().getApiInterface()
                                .bankBinding(SharedPreferenceUtil.getInstance().getToken(),
                                        BaseApplication.getId(),
                                        mCardNum,
                                        info.getText().toString(),
                                        VersionCode.getsystemtype(),
                                        VersionCode.getversion(FacilitatorCashActivity.this),
                                        VersionCode.getphonetype());
                    }
                    call.enqueue(new OnResponseListener<ResultModel<Object>>(FacilitatorCashActivity.this) {
                        @Override
                        public void onSuccess(ResultModel<Object> mDetails) {
                            alertDialog.dismiss();
                            // Withdraws at once with the same card and typed amount, so the user
                            // does not have to tap commit again.
                            cash();
                        }
                    });
                }
            }
        });
    }

    private void cash(){
        // Sends the picked card, holder name, balance from the last response, typed amount and
        // current type.
        Call<ResultModel<Object>> call = ApiService.newInstance().getApiInterface().applyCash3(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(),
                mCardNum,
                userName,mModel.getAmount(),
                cash_input.getText().toString(),
                type,
                VersionCode.getsystemtype(),
                VersionCode.getversion(FacilitatorCashActivity.this),
                VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<Object>>(FacilitatorCashActivity.this) {
            @Override
            public void onSuccess(ResultModel<Object> mDetails) {
                //提现成功，跳转下页
                Intent intent=new Intent(FacilitatorCashActivity.this, CashSuccess.class);
                // Extras are read from this form before finish(), so CashSuccess gets the bank
                // name, card id and amount the user saw.
                intent.putExtra("CARD_NAME",name.getText().toString());
                intent.putExtra("CARD_NUM",mCardNum);
                intent.putExtra("CASH_AMOUNT",cash_input.getText().toString());
                startActivity(intent);
                finish();
                // The server's message becomes the notification text.
                sendNotification(mDetails.getMessage());
            }
        });
    }

    /**
     * 发送通知，提现成功
     */
    private void sendNotification(String msg) {
        // The notification is posted with the fixed id 1, so a later withdrawal notice replaces
        // the previous one instead of stacking.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 获取 Notification.Builder的实例，设置通知的标题、内容、图标
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setTicker("您有一条新消息！");
        builder.setContentTitle("提现成功");
        builder.setContentText(msg);
        // 设置通知自动被取消

        builder.setAutoCancel(true);

        // 点击通知时跳转到消息中心
        Intent intent = new Intent(this, InformationCentreActivity.class);
        // With request code 0 and FLAG_ONE_SHOT, the pending intent opens the message centre only
        // once.
        PendingIntent pendingIntents = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntents);
        // 通过builder的build()方法生成Notification对象
        notificationManager.notify(1, builder.build());
    }
    private void dialogAgreement() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dilog_xml);
        TextView title_tv=(TextView) window.findViewById(R.id.title_tv);
        TextView disagree = (TextView) window.findViewById(R.id.disagree);
        TextView rool_txt = (TextView) window.findViewById(R.id.rool_txt);
        TextView agree = (TextView) window.findViewById(R.id.agree);
        if ("business".equals(mUserType)) {
            title_tv.setText("联盟服务商提现说明");
            rool_txt.setText("1、星河爱车联盟俱乐部平台提供结算服务，实行每笔订单结算，24小时提现制度。\n" +
                    "2、联盟服务商可在每月25日之前，24小时对账户金额进行提现，通过向平台提出提现申请，经系统审核成功之后，平台管理员将于结算银行规定的时间内完成向联盟服务商账户的资金划转，并通过结算银行为联盟服务商建立数据对账制度。\n" +
                    "3、具体提现操作：" +
                    "\n绑定企业对公账户" +
                    "\n初次进行提现的联盟服务商在操作时需绑定建设银行对公账户，否则无法进行提现。\n" +
                    "填写对公账户\n" +
                    "联盟服务商输入所需信息，系统将向您的手机发送一个验证码，填写收到的验证码，点击提交信息，通过则自动显示绑定成功（显示绑定的账户）。\n" +
                    "选择提现账户\n" +
                    "选择提现的账户，输入提现金额，点击确定提现。\n" +
                    "4、提现手续费：\n" +
                    "联盟服务商为星河会员提供的车检、产品配送、更换润滑油服务所产生的收益提现，手续费由星河承担。\n" +
                    "联盟服务商在星河平台售卖商品的收益提现，则需扣除5%的手续费，由联盟服务商承担。\n" +
                    "联盟服务商在星河平台售卖服务的收益提现，则需扣除4%的手续费，由联盟服务商承担。\n" +
                    "5、提现到账时间：\n" +
                    "账户提现申请，正常情况下星河会在收到的一个小时内来处理，申请信息核对无误，建行打款到账时间一个工作日内。\n" +
                    "节假日则延迟。\n" +
                    "星河工作日：周一至周五，9:30-17:30。");
        } else {
            title_tv.setText("公益使者提现规则");
            rool_txt.setText("当会员数＜100名\n" +
                    "1、线上申请提现；\n" +
                    "2、可在每月最迟20日之前申请提现1次（节假日暂不受理），审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；\n" +
                    "3、每月仅可申请提现1次；\n" +
                    "4、若当月未申请提现，则须至次月的提现申请期方可申请提现\n\n" +
                    "当会员数≥100名\n\n" +
                    "1、线上申请提现；\n" +
                    "2、每月最迟在24日及以前（节假日暂不受理），随时可以申请提现，不限时间和次数\n" +
                    "3、提现申请审核通过后，提现金额即可到账（实际到账时间以银行规定为准）；");
        }
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (!idAgreement){
                    idAgreement=true;
                    agreementImg.setImageResource(R.mipmap.register_true);
                }
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (idAgreement){
                    idAgreement=false;
                    agreementImg.setImageResource(R.mipmap.register_false);
                }
            }
        });
    }

}
