/*
 * Runs the income account screen. search loads the balance summary and bank cards into mModel and
 * mCardList, while the base list machinery pages the income detail list through getData. The
 * account request is chosen first by ROLE and then by the stored ident, and it reruns in every
 * onResume. Taps either launch other screens, passing data from mModel along, or first query the
 * verification status through accountInfo.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.WalletSetPassWordActivity;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.gasprojectmanager.adapter.IncomeCardAdapter;
import com.android.bsch.gasprojectmanager.adapter.IncomeDetailsListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseListActivity;
import com.android.bsch.gasprojectmanager.model.AccountCheckResponse;
import com.android.bsch.gasprojectmanager.model.CardListModel;
import com.android.bsch.gasprojectmanager.model.IncomeAcountModel;
import com.android.bsch.gasprojectmanager.model.IncomeListModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.ListResponseListener;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 收益账户：余额、申请提现、我的银行卡、支付密码、实名信息和收益明细。
 * ROLE "LIAN_MENG"（联盟服务商）查 shop&myCash 并用 FacilitatorCashActivity 提现；其余查 bank&myCash
 * （ident 为 city、province 时用 account_id 的 myCash1），提现页 CashActivity 拿到 "MODEL"。
 */
public class IncomeAcount extends BaseListActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.total_earnings)
    TextView totalEarnings;
    @Bind(R.id.withdrawing)
    TextView withdrawing;
    @Bind(R.id.withdrawn)
    TextView withdrawn;
    @Bind(R.id.card_list)
    NoScrollListView cardList;

    /**
     * The ROLE extra is read in onInit. It picks the title, and when it is "LIAN_MENG" it also
     * picks both the account request in search and the withdrawal screen in onClick.
     */
    private String mRole;
    /**
     * Starts as an empty model, so apply_cash and add_card tapped before the first response pass
     * empty fields rather than null. Each successful search replaces it.
     */
    IncomeAcountModel mModel = new IncomeAcountModel();
    /**
     * The adapter holds this same list, so search clears and refills it in place. Assigning a new
     * list here would leave the adapter showing the old rows.
     */
    List<CardListModel> mCardList = new ArrayList<>();
    private IncomeCardAdapter mCardAdapter;

    @Override
    protected int getRootViewId() {
        return R.layout.income_acount;
    }

    @Override
    protected int getxRecyclerView() {
        return R.id.recycler_view;
    }

    @Override
    protected void onInit() {
        mRole = getIntent().getStringExtra("ROLE");
        // Only the exact ROLE "HUIJI" gets the alternate title. A missing extra gives null, which
        // falls through to income_account.
        titleTv.setText("HUIJI".equals(mRole) ? R.string.huiji_income_title : R.string.income_account);
        mCardAdapter = new IncomeCardAdapter(this, mCardList);
        cardList.setAdapter(mCardAdapter);
        cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 银行卡详情：名称&类型&隐藏的卡号&卡号
                CardListModel card = mCardList.get(position);
                String num = card.getBankId();
                Intent intent = new Intent(IncomeAcount.this, MyBankDetailActivity.class);
                intent.putExtra(MyBankDetailActivity.EXTRA_DATA, card.getBank_name() + "&" + card.getCard_type()
                        + "&**** **** **** " + num.substring(Math.max(0, num.length() - 4)) + "&" + num);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从提现、绑卡、解绑回来时余额和银行卡都可能变了
        search();
    }

    @Override
    protected void onRestart() {
        // When the user comes back to this screen, onRestart runs before onResume, so the detail
        // list is reset via headRefresh and then search reloads the summary.
        super.onRestart();
        headRefresh();
    }

    private void search() {
        Call<ResultModel<IncomeAcountModel>> call;
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        // LIAN_MENG is checked before ident, so a LIAN_MENG user whose ident is city still gets
        // myCash2. The extra "1" argument goes only to myCash2.
        if ("LIAN_MENG".equals(mRole)) {
            call = ApiService.newInstance().getApiInterface().myCash2(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), "1", VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        } else if ("city".equals(ident) || "province".equals(ident)) {
            call = ApiService.newInstance().getApiInterface().myCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        } else {
            // Any other or missing ident, including null, falls through to myCash.
            call = ApiService.newInstance().getApiInterface().myCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }
        call.enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> result) {
                // Later taps read this replaced mModel, so apply_cash tapped after this point
                // passes the fresh account.
                mModel = result.getInfo();
                amount.setText(money(mModel.getAmount()));
                totalEarnings.setText(getString(R.string.total_earnings_label, money(mModel.getTotal_earnings())));
                withdrawing.setText(getString(R.string.withdrawing_label, money(mModel.getWithdrawing())));
                withdrawn.setText(getString(R.string.withdrawn_label, money(mModel.getWithdrawn())));
                mCardList.clear();
                // A null bank list leaves the card list empty rather than keeping the cards from
                // the previous load.
                if (mModel.getBankLists() != null) {
                    mCardList.addAll(mModel.getBankLists());
                }
                mCardAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Formats an amount string to two decimals. For example, "12.5" gives "12.50" and null gives
     * "0.00". A non-numeric string makes parseDouble throw.
     */
    private static String money(String value) {
        return value != null ? String.format("%.2f", Double.parseDouble(value)) : "0.00";
    }

    @Override
    protected void getAdapter(XRecyclerView recyclerView) {
        IncomeDetailsListAdapter adapter = new IncomeDetailsListAdapter();
        adapter.setContext(this);
        adapter.setOnClickOrderItem(new IncomeDetailsListAdapter.OnClickOrderItem() {
            @Override
            public void nextDeatils(String id) {
                // 明细行已显示全部内容，没有详情页
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void getData(int page, XRecyclerView recyclerView) {
        // The page number is sent to shareDetails as a decimal string, so page 2 sends "2".
        Call<ResultModel<List<IncomeListModel>>> call = ApiService.newInstance().getApiInterface().shareDetails(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), page + "",
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        // ListResponseListener is handed the recycler view and the base class's pageModel. This
        // anonymous subclass overrides nothing, so handling the response is left to that listener.
        call.enqueue(new ListResponseListener<ResultModel<List<IncomeListModel>>>(recyclerView, pageModel) {
        });
    }

    @OnClick({R.id.apply_cash, R.id.add_card, R.id.pay_password, R.id.real_name, R.id.account_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_cash:
                // Uses the same ROLE test as search. LIAN_MENG users withdraw through
                // FacilitatorCashActivity with no extras, and everyone else gets CashActivity with
                // the current mModel as "MODEL".
                if ("LIAN_MENG".equals(mRole)) {
                    launch(FacilitatorCashActivity.class);
                } else {
                    Intent intent = new Intent(this, CashActivity.class);
                    intent.putExtra("MODEL", mModel);
                    startActivity(intent);
                }
                break;
            case R.id.add_card:
                Intent intent = new Intent(this, AddBankCard1Activity.class);
                // The "noCheck" and "2" values and the real name from the last search are passed
                // to AddBankCard1Activity. Before search returns, the name is whatever the empty
                // model holds.
                intent.putExtra(AddBankCard1Activity.EXTRA_IS_CHECK, "noCheck");
                intent.putExtra(AddBankCard1Activity.EXTRA_PAY_PASSWORD, "2");
                intent.putExtra(AddBankCard1Activity.EXTRA_TRUE_NAME, mModel.getTrue_name());
                startActivity(intent);
                break;
            case R.id.pay_password:
                // Both pay_password and real_name go through accountInfo, which fetches the
                // verification record before opening a screen.
                accountInfo(true);
                break;
            case R.id.real_name:
                accountInfo(false);
                break;
            case R.id.account_service:
                launch(IncomeAccountActivity.class);
                break;
        }
    }

    /**
     * 先查实名信息（mywallet&confirmInfo），再进支付设置或实名信息页
     */
    private void accountInfo(final boolean payPassword) {
        // Each call sends a fresh getAccountResult request, and nothing is cached between taps.
        Call<ResultModel<AccountCheckResponse>> call = ApiService.newInstance().getApiInterface().getAccountResult(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<AccountCheckResponse>>(this) {
            @Override
            public void onSuccess(ResultModel<AccountCheckResponse> result) {
                AccountCheckResponse info = result.getInfo();
                if (payPassword) {
                    Intent intent = new Intent(IncomeAcount.this, WalletSetPassWordActivity.class);
                    // The password-screen flag is 1 only when is_pay_password is exactly "1". Any
                    // other value, including null, gives 0.
                    intent.putExtra(WalletSetPassWordActivity.EXTRA_IS_PASSWPRD, "1".equals(info.getIs_pay_password()) ? 1 : 0);
                    // 实名过的用户找回支付密码时先核对身份证号
                    if (!TextUtils.isEmpty(info.getId_card())) {
                        intent.putExtra(WalletSetPassWordActivity.EXTRA_IS_CHECK, "check");
                        intent.putExtra(WalletSetPassWordActivity.EXTRA_ID_CARD, info.getId_card());
                    }
                    startActivity(intent);
                } else {
                    // The real-name screen gets the name and ID number from this response rather
                    // than from mModel.
                    startActivity(AccountCheckInfoActivity.getIntent(IncomeAcount.this, info.getTrue_name(), info.getId_card()));
                }
            }
        });
    }
}
