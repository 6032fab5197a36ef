/*
 * Stock screen for province and city operations centres. It reuses KcGlActivity's goods list and
 * stock-count flow and changes only the title, the visible entries and which server calls are
 * built. onInit hides the check and demand entries. goodsList and goodsNum return calls keyed by
 * the account id from BaseApplication.getId() together with the stored token. They return the Call
 * without enqueuing it, so running it and handling the reply is left to KcGlActivity.
 */
package com.android.bsch.gasprojectmanager.activity.citycenter;

import android.view.View;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.KcGlActivity;
import com.android.bsch.gasprojectmanager.model.CurrentKucun;
import com.android.bsch.gasprojectmanager.model.GetGoods;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.List;

import retrofit2.Call;

/**
 * 库存中心（省、市运营中心，ProvinceCenterActivity 的 layout_order 进入）：库存管理的省市版，
 * 查询库存走 account_id 的接口；盘点和申请订购只有 user_id 的接口，这里不显示。
 */
public class StockCenter extends KcGlActivity {

    @Override
    protected void onInit() {
        title_tv.setText(R.string.stock_center_title);
        kc_check.setVisibility(View.GONE);
        kc_demand.setVisibility(View.GONE);
    }

    @Override
    protected Call<ResultModel<List<GetGoods>>> goodsList() {
        // Builds the request for the goods list of this account. The caller decides when to
        // execute it.
        return ApiService.newInstance().getApiInterface().getCurrentGoodsListProCit(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
    }

    @Override
    protected Call<ResultModel<CurrentKucun>> goodsNum(String sn) {
        // sn selects the goods whose current stock count is requested for this account.
        return ApiService.newInstance().getApiInterface().getCurrentGoodsNumProCit(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), sn, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
    }
}
