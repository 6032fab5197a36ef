/*
 * Lists the user's bank cards and returns the tapped one to the caller. onInit builds an adapter
 * over mCardList, sets the tap handler, then requests the cards. The reply is appended to that
 * same list, and the adapter is told the data changed. A tap puts the card's id, type and info
 * into the result with result code 2, then finishes.
 */
package com.android.bsch.gasprojectmanager.activity.region;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.bsch.gasprojectmanager.BaseApplication;
import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.ChooseBankCardListAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.ChooseBankCardListModel;
import com.android.bsch.gasprojectmanager.model.ResultModel;
import com.android.bsch.gasprojectmanager.net.ApiService;
import com.android.bsch.gasprojectmanager.net.OnResponseListener;
import com.android.bsch.gasprojectmanager.utils.SharedPreferenceUtil;
import com.android.bsch.gasprojectmanager.utils.VersionCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 区域：选择提现银行卡。选中后以 resultCode 2 带回 BANKID、BANKNAME、bankInfo（RegionCashActivity 请求码 100）
 */
public class RegionSelectCardActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;

    /**
     * The adapter is given this list, and the reply is added into it in place rather than by
     * assigning a new list.
     */
    List<ChooseBankCardListModel> mCardList = new ArrayList<>();
    ChooseBankCardListAdapter mAdapter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        mAdapter = new ChooseBankCardListAdapter(this, mCardList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // position indexes mCardList directly, which matches the rows because the adapter
                // is built over this same list. BANKNAME carries getBank_type.
                data.putExtra("BANKID", mCardList.get(position).getBank_id());
                data.putExtra("BANKNAME", mCardList.get(position).getBank_type());
                data.putExtra("bankInfo", mCardList.get(position).getBank_info());
                setResult(2, data);
                finish();
            }
        });
        Call<ResultModel<List<ChooseBankCardListModel>>> call = ApiService.newInstance().getApiInterface().chooseBankCardList(
                SharedPreferenceUtil.getInstance().getToken(), BaseApplication.getId(),
                VersionCode.getsystemtype(), VersionCode.getversion(this), VersionCode.getphonetype());
        call.enqueue(new OnResponseListener<ResultModel<List<ChooseBankCardListModel>>>(this) {
            @Override
            public void onSuccess(ResultModel<List<ChooseBankCardListModel>> result) {
                // Cards are appended, then the adapter is notified so the ListView redraws its
                // rows from the filled list.
                mCardList.addAll(result.getInfo());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.region_select_card;
    }
}
