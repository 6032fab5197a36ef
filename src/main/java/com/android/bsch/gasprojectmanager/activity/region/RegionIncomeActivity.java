/*
 * Shows a region user's withdrawable balance and five income figures, with links to cash-out,
 * bank-card binding and detail pages. onInit creates an empty AccountIncomeModel and calls search.
 * onResume calls search again on each return to the foreground, so the figures refresh after the
 * cash or add-card screens close. search sends the token, user id and device and version data to
 * the accountIncome endpoint; on success it replaces the shared model and fills the TextViews.
 * onClick reads that model, so the cash-out button carries whatever data the latest response held.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.AccountIncomeModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 区域：收益
 */
public class RegionIncomeActivity extends BaseActivity {


    /**
     * 立即提现
     */
    @Bind(R.id.apply_cash_ly)
    LinearLayout apply_cash_ly;
    /**
     * 添加银行卡
     */
    @Bind(R.id.add_card_ly)
    LinearLayout add_card_ly;
    /**
     * 可提现余额
     */
    @Bind(R.id.amount)
    TextView amount;
    /**
     * 产品所得分润
     */
    @Bind(R.id.one)
    TextView one;
    /**
     * 消费奖励
     */
    @Bind(R.id.two)
    TextView two;
    /**
     * 车辆检测费
     */
    @Bind(R.id.three)
    TextView three;
    /**
     * 产品配送费
     */
    @Bind(R.id.four)
    TextView four;
    /**
     * 终端配送费
     */
    @Bind(R.id.five)
    TextView five;
    /**
     * 账户收益信息
     */
    AccountIncomeModel mAccountIncomeModel;

    /**
     * 用户身份
     */
    private String mIdentity;

    /**
     * No setup here; state is prepared in onInit.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mIdentity = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");//获取自身身份
        // Starts with an empty model so onClick has a non-null object to read if a button is
        // tapped before the first response arrives.
        mAccountIncomeModel = new AccountIncomeModel();
        search();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every resume, so a withdrawal or a newly bound card made on a child screen
        // shows up when the user comes back.
        search();
    }


    @Override
    protected int getRootViewId() {
        return R.layout.region_income_activity;
    }

    @OnClick({R.id.apply_cash_ly, R.id.add_card_ly, R.id.details, R.id.fr_details, R.id.jl_details, R.id.jc_details,
            R.id.ps_details, R.id.zd_details, R.id.desc, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_cash_ly://立即提现
                // A null or empty bank id counts as no bound card, so the user is told to bind one
                // and no cash screen opens.
                if("".equals(mAccountIncomeModel.getBank_id()) || mAccountIncomeModel.getBank_id() == null){
                    Toast.makeText(this, "请先绑定银行卡", Toast.LENGTH_SHORT).show();
                } else {
                    // Hands the card, balance, limit and withdrawal totals from the latest
                    // response to RegionCashActivity as extras.
                    Intent intent = new Intent(RegionIncomeActivity.this, RegionCashActivity.class);
                    intent.putExtra("BANKID", mAccountIncomeModel.getBank_id());//银行卡id
                    intent.putExtra("BANKNAME", mAccountIncomeModel.getBank_type());//银行名
                    intent.putExtra("AMOUNT", mAccountIncomeModel.getAmount());//可提现
                    intent.putExtra("TRUENAME", mAccountIncomeModel.getName());//开户人
                    intent.putExtra("MAXAMOUNT", mAccountIncomeModel.getMax_amount());//最大提现金额
                    intent.putExtra("ZHENGZAITIXIAN", mAccountIncomeModel.getWithdrawing() );//正在提现
                    intent.putExtra("LEIJITIXIAN", mAccountIncomeModel.getWithdrawn());//累积提现
                    intent.putExtra("LEIJISHOURU", mAccountIncomeModel.getTotal_earnings());//累计收入
                    intent.putExtra("Bank_info", mAccountIncomeModel.getBank_info());//银行卡信息

                    startActivity(intent);
                }


                break;
            case R.id.add_card_ly://添加银行卡
                // The account holder name from the response goes along as NAME for the
                // card-binding screen.
                Intent intent2 = new Intent(RegionIncomeActivity.this, RegionAddcardStepOne.class);
                intent2.putExtra("NAME", mAccountIncomeModel.getName()) ;
                startActivity(intent2);
                break;
            case R.id.details://提现明细
                // Every detail link opens RegionWebView with a FLAG code that its onInit matches
                // to a title and page. For example, fr_details sends qyyyfr, which loads the
                // profit page titled 区域运营分润明细.
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "txjilu"));
                break;

            case R.id.fr_details://区域运营分润明细
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "qyyyfr"));
                break;

            case R.id.jl_details://消费奖励明细
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "xfjl"));
                break;

            case R.id.jc_details://车辆检测费明细
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "cljc"));
                break;

            case R.id.ps_details://产品配送费明细
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "cpps"));
                break;

            case R.id.zd_details://终端配送费明细
                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "zdps"));

                break;

            case R.id.desc://收益说明

                startActivity(new Intent(RegionIncomeActivity.this, RegionWebView.class).putExtra("FLAG", "desc"));
                break;
            default:
                break;
        }
    }

    private void search() {
        // The request carries the stored login token and user id, plus the system type, app
        // version and phone type from VersionCode.
        Call<ResultModel<AccountIncomeModel>> call = ApiService.newInstance().getApiInterface()
                .accountIncome(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());

        // OnResponseListener is given this activity as context; only the success path is handled
        // here.
        call.enqueue(new OnResponseListener<ResultModel<AccountIncomeModel>>(this) {
            @Override
            public void onSuccess(ResultModel<AccountIncomeModel> objectResultModel) {
                // Replaces the model that onClick reads, so later cash-out and add-card taps use
                // this response.
                mAccountIncomeModel = objectResultModel.getInfo();

                // A non-null amount is parsed as a number and shown with two decimals, so "1234.5"
                // becomes "1234.50"; a null amount shows 0.00. The other five figures are shown as
                // the server sent them.
                amount.setText((mAccountIncomeModel.getAmount() !=null )? ""+ String.format("%.2f", Double.parseDouble(mAccountIncomeModel.getAmount())) : "0.00" );//可提现余额
                one.setText(mAccountIncomeModel.getShareBenefit());//产品所得分润
                two.setText(mAccountIncomeModel.getAward());//消费奖励
                three.setText(mAccountIncomeModel.getDetection());//车辆检测费
                four.setText(mAccountIncomeModel.getDelivery());//产品配送费
                five.setText(mAccountIncomeModel.getTerminal());//终端配送费

            }
        });
    }


}
