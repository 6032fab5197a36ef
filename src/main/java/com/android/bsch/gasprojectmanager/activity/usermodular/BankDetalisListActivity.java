/*
 * Shows a list of bank detail entries in a RecyclerView. onCreateView builds the adapter and fills
 * it with four fixed BanlDetailsModel items whose only set value is the type. onInit then gives
 * the list a vertical layout, transparent spacing and that adapter.
 */
package com.android.bsch.gasprojectmanager.activity.usermodular;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.bsch.gasprojectmanager.R;
import com.android.bsch.gasprojectmanager.adapter.BankDetailsListAdapter;
import com.android.bsch.gasprojectmanager.adapter.BaseRecyAdapter;
import com.android.bsch.gasprojectmanager.base.BaseActivity;
import com.android.bsch.gasprojectmanager.model.BanlDetailsModel;
import com.android.bsch.gasprojectmanager.ui.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class BankDetalisListActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bank_details_list)
    RecyclerView bankDetailsList;

    BankDetailsListAdapter bankDetailsListAdapter;

    List<BanlDetailsModel> list = new ArrayList<>();

    @Override
    protected int getRootViewId() {
        return R.layout.activity_bank_detalis_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        bankDetailsListAdapter = new BankDetailsListAdapter();

        // The types run "1", "0", "0", "1" in list order, and the adapter receives the whole list
        // through refresh.
        BanlDetailsModel banlDetailsModel = new BanlDetailsModel();
        banlDetailsModel.setType("1");
        BanlDetailsModel banlDetailsModel2 = new BanlDetailsModel();
        banlDetailsModel2.setType("0");
        BanlDetailsModel banlDetailsModel3 = new BanlDetailsModel();
        banlDetailsModel3.setType("0");
        BanlDetailsModel banlDetailsModel4 = new BanlDetailsModel();
        banlDetailsModel4.setType("1");
        list.add(banlDetailsModel);
        list.add(banlDetailsModel2);
        list.add(banlDetailsModel3);
        list.add(banlDetailsModel4);
        bankDetailsListAdapter.refresh(list);
        bankDetailsListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onInit() {
        titleTv.setText(getString(R.string.bank_detalis_list_title));
        bankDetailsList.setLayoutManager(new LinearLayoutManager(this));
        // Alpha 00 makes the divider fully transparent, so it only adds a 15dp gap between items.
        bankDetailsList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(Color.parseColor("#00ffffff"))
                .sizeResId(R.dimen.dp_15)
                .build());
        // Uses the adapter made in onCreateView. If onInit ran before it, this would set a null
        // adapter.
        bankDetailsList.setAdapter(bankDetailsListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before ButterKnife.bind, so the @Bind fields are set only after the
        // base class's onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
