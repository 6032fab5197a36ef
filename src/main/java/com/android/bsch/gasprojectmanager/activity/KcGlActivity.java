/*
 * Runs the stock menu. Most tiles only start another screen through launch. The query tile runs a
 * two-step lookup: goodsList fetches the goods, a dialog lets the user pick one, and goodsNum
 * fetches that item's stock, which is shown in kc_result. Both calls send the stored token,
 * BaseApplication's id and the device type and version values. They are protected, so a subclass
 * can return other calls and still reuse the dialog and display flow.
 */
package com.android.bsch.gasprojectmanager.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutActivity;
import com.android.bsch.gasprojectmanager.activity.CalloutActivity.CalloutDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInActivity;
import com.android.bsch.gasprojectmanager.activity.allocation.AllocationInDetailsActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.DemandRequestActivity;
import com.android.bsch.gasprojectmanager.activity.usermodular.StockChecks;
import com.android.bsch.gasprojectmanager.adapter.GoodsAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.CurrentKucun;
import com.android.bsch.gasprojectmanager.model.GetGoods;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.NoDoubleClickUtils;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.ToastUtils;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 库存管理：调出、调入、调出明细、调入明细、查询库存（选商品→显示名称和数量）、库存盘点、申请订购。
 * FacilitatorHome（lay_kc）、ManageCenter（img_kc）进入；盘点结束后 OverageActivity 也打开这里。
 */
public class KcGlActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    protected TextView title_tv;
    @Bind(R.id.kc_result)
    protected TextView kc_result;
    /**
     * kc_check and kc_demand are kept as fields, but this class only routes their clicks; the
     * binder still requires both ids in the layout.
     */
    @Bind(R.id.kc_check)
    protected TextView kc_check;
    @Bind(R.id.kc_demand)
    protected TextView kc_demand;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        title_tv.setText(R.string.kcgl_title);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.kcgl_activity;
    }

    /**
     * The same eight ids that the binder wires to this method.
     */
    @OnClick({R.id.back_button, R.id.kc_diaochu, R.id.kc_diaoru, R.id.kc_diaochu_details, R.id.kc_diaoru_details,
            R.id.kc_query, R.id.kc_check, R.id.kc_demand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.kc_diaochu://调出
                launch(CalloutActivity.class);
                break;
            case R.id.kc_diaoru://调入
                launch(AllocationInActivity.class);
                break;
            case R.id.kc_diaochu_details://调出明细
                launch(CalloutDetailsActivity.class);
                break;
            case R.id.kc_diaoru_details://调入明细
                launch(AllocationInDetailsActivity.class);
                break;
            case R.id.kc_query://查询库存
                // Only the query tile is guarded against double taps: each tap sends a network
                // request and can open another goods dialog.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    searchGoods();
                }
                break;
            case R.id.kc_check://库存盘点
                launch(StockChecks.class);
                break;
            case R.id.kc_demand://申请订购
                launch(DemandRequestActivity.class);
                break;
        }
    }

    /**
     * 查询物品，选中一个后查询它的库存
     */
    private void searchGoods() {
        goodsList().enqueue(new OnResponseListener<ResultModel<List<GetGoods>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<GetGoods>> listResultModel) {
                // The result is copied into a new final list, so a null info becomes an empty
                // list, and the dialog's click listener can index the same list the adapter shows.
                final ArrayList<GetGoods> goods = new ArrayList<>();
                if (listResultModel.getInfo() != null) {
                    goods.addAll(listResultModel.getInfo());
                }
                // An empty or missing list only shows a toast, and no dialog is built.
                if (goods.size() == 0) {
                    ToastUtils.showToastShort(KcGlActivity.this, getString(R.string.kcgl_no_goods));
                    return;
                }
                new AlertDialog.Builder(KcGlActivity.this)
                        .setTitle(R.string.kcgl_choose_goods)
                        .setAdapter(new GoodsAdapter(KcGlActivity.this, goods), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // which is the tapped row's position in goods. The item's title,
                                // not another field, is what goodsNum sends as its sn argument.
                                searchNum(goods.get(which).getTitle());
                            }
                        })
                        .show();
            }
        });
    }

    //获取库存
    private void searchNum(String sn) {
        goodsNum(sn).enqueue(new OnResponseListener<ResultModel<CurrentKucun>>(this) {
            @Override
            public void onSuccess(ResultModel<CurrentKucun> kucunResultModel) {
                // Fills the kcgl_result format with the returned title and num, in that order. For
                // example, title "A" and num 3 go into its first and second placeholders. The text
                // view is made visible only after a successful lookup.
                kc_result.setText(getString(R.string.kcgl_result, kucunResultModel.getInfo().getTitle(), kucunResultModel.getInfo().getNum()));
                kc_result.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Request for the goods list that searchGoods offers in its picker dialog.
     */
    protected Call<ResultModel<List<GetGoods>>> goodsList() {
        return ApiService.newInstance().getApiInterface().getCurrentGoodsList(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
    }

    /**
     * Request for one item's current stock, keyed by the string searchGoods passes in (the picked
     * title).
     */
    protected Call<ResultModel<CurrentKucun>> goodsNum(String sn) {
        return ApiService.newInstance().getApiInterface().getCurrentGoodsNum(SharedPreferenceUtil.getInstance().getToken(),
                BaseApplication.getId(), sn, VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
    }
}
