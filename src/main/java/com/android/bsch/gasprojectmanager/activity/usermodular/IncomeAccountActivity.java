/*
 * Shows the income account screen: a non-scrolling list of bank entries under a header whose edit
 * text opens a detail list. onInit sets the texts, styles editTv and attaches an adapter over
 * listBank. Row taps and button clicks each open another activity through launch.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.AddBankCardAdppter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.ui.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class IncomeAccountActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate through the matching ViewBinder, which nulls them
     * again on unbind.
     */
    @Bind(R.id.income_account_listview)
    NoScrollListView incomeAccountListview;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.edit_tv)
    TextView editTv;
    private List<String> listBank;
    private AddBankCardAdppter addBankCardAdppter;

    @Override
    public void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void onInit() {
        incomeAccountListview.setFocusable(false);
        titleTv.setText(getString(R.string.income_account));
        editTv.setText(getString(R.string.bank_detailed));
        editTv.setTextColor(getResources().getColor(R.color.user_bank_text));
        // setTextSize with a plain float uses scaled pixels (sp), so 18 follows the user's
        // font-size setting.
        editTv.setTextSize(18);
        // listBank starts empty, so the list shows no rows until entries are added to it.
        listBank = new ArrayList<>();
        addBankCardAdppter = new AddBankCardAdppter(this, listBank);
        incomeAccountListview.setAdapter(addBankCardAdppter);
        // Every row opens the same BankCardServiceActivity; position and id are ignored.
        incomeAccountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launch(BankCardServiceActivity.class);
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.layout.activity_income_account;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.add_bank_linear, R.id.edit_tv, R.id.linear_withdrawals_bank, R.id.activity_income_account})
    public void onClick(View view) {
        // activity_income_account is bound to this handler too but has no case, so taps on the
        // root view do nothing.
        switch (view.getId()) {
            case R.id.add_bank_linear:
                launch(AddBankCardActivity.class);
                break;
            case R.id.edit_tv:
                launch(BankDetalisListActivity.class);
                break;
            case R.id.linear_withdrawals_bank:
                launch(WithdrawalsActivity.class);
                break;
        }
    }
}
