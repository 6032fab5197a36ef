/*
 * Acts as a pass-through screen with no interaction of its own. onInit either forwards at once or
 * fetches the account and then forwards, and both paths call finish, so Back from the next screen
 * skips this one. The choice of where to forward reads the stored "type" first and "ident" second.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.content.Intent;
import android.os.Bundle;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.facilitator.FacilitatorCashActivity;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.IncomeAcountModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import retrofit2.Call;

/**
 * 申请提现（IncomeAccountActivity）：联盟服务商进 FacilitatorCashActivity；其他身份先查账户（bank&myCash），
 * 再带着 "MODEL" 进 CashActivity。
 */
public class WithdrawalsActivity extends BaseActivity {

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        // Only the exact stored type "business" takes this path, and the return skips the account
        // request entirely.
        if ("business".equals(SharedPreferenceUtil.getInstance().getUserSharedPre("type"))) {
            launch(FacilitatorCashActivity.class);
            finish();
            return;
        }
        Call<ResultModel<IncomeAcountModel>> call;
        String ident = SharedPreferenceUtil.getInstance().getUserSharedPre("ident");
        // city and province use myCash1, and any other or missing ident uses myCash, matching the
        // non-LIAN_MENG choice in IncomeAcount's search.
        if ("city".equals(ident) || "province".equals(ident)) {
            call = ApiService.newInstance().getApiInterface().myCash1(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        } else {
            call = ApiService.newInstance().getApiInterface().myCash(SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        }
        call.enqueue(new OnResponseListener<ResultModel<IncomeAcountModel>>(this) {
            @Override
            public void onSuccess(ResultModel<IncomeAcountModel> result) {
                Intent intent = new Intent(WithdrawalsActivity.this, CashActivity.class);
                // CashActivity receives the response model under the same "MODEL" key that
                // IncomeAcount uses.
                intent.putExtra("MODEL", result.getInfo());
                startActivity(intent);
                // finish is reached only from onSuccess, so if no success arrives, this screen
                // stays open on withdrawals_activity.
                finish();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.withdrawals_activity;
    }
}
